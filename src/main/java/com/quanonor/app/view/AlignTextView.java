/*
 * Replaces TextView's drawing with its own pass over the lines of the layout TextView already
 * built, so wrapping and vertical positions stay those of the superclass and only horizontal
 * spacing changes. Lines ending in a newline, and the last line, are drawn at the layout's left
 * offset. Every other line with two or more characters is drawn one character at a time.
 */
package com.quanonor.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose lines are justified: every line that the text wraps (not the last line of a
 * paragraph) is spread over the full width by widening the gaps between its characters, which
 * suits Chinese text. Text carrying styled spans is drawn as a plain TextView would draw it.
 */
public class AlignTextView extends AppCompatTextView {

    public AlignTextView(Context context) {
        super(context);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        CharSequence text = getText();
        // Character-styled spans fall back to the superclass, because redrawing the characters
        // with one paint would lose their colours or sizes. A null layout means the view is not
        // measured yet.
        if (layout == null || (text instanceof Spanned
                && ((Spanned) text).getSpans(0, text.length(), CharacterStyle.class).length > 0)) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        // This is the text area inside the compound padding, and it matches the origin set by the
        // translate below.
        float width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        String content = text.toString();
        canvas.save();
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        for (int i = 0; i < layout.getLineCount(); i++) {
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            String line = content.substring(start, end);
            float baseline = layout.getLineBaseline(i);
            // A line is stretched only when the layout broke it, that is, when it is not the last
            // line and does not end in a newline; that newline is cut before drawing.
            boolean wrapped = i < layout.getLineCount() - 1 && !line.endsWith("\n");
            String shown = line.endsWith("\n") ? line.substring(0, line.length() - 1) : line;
            if (!wrapped || shown.length() < 2) {
                canvas.drawText(shown, layout.getLineLeft(i), baseline, paint);
                continue;
            }
            // The spare width is shared by the gaps between characters. For example, a 300px width
            // with 11 characters measuring 280px gives (300 - 280) / 10 = 2px per gap. A line
            // wider than the area gives a negative gap.
            float gap = (width - paint.measureText(shown)) / (shown.length() - 1);
            float x = 0;
            for (int j = 0; j < shown.length(); j++) {
                String c = String.valueOf(shown.charAt(j));
                canvas.drawText(c, x, baseline, paint);
                x += paint.measureText(c) + gap;
            }
        }
        canvas.restore();
    }
}
