/*
 * Keeps the caller's text in originalText and, on each measure, lays it out with StaticLayout at
 * the measured width to decide whether it exceeds foldLine lines and what to display. The
 * displayed text goes back through setText with showingFolded set, so this internal call neither
 * overwrites originalText nor resets expanded. A tap flips expanded and requests layout, which
 * rebuilds the text. The setters also request layout, since the shown text depends on them.
 */
package com.quanonor.app.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that folds long text: beyond foldLine lines the text is cut so that it ends, within
 * those lines, with the ellipsis and "全文" in the fold colour. A tap unfolds it (ending in "收起")
 * and folds it again, unless folding is forbidden, in which case taps only reach the click
 * listener and the text stays folded.
 */
public class FoldTextView extends AppCompatTextView {
    private static final String EXPAND_TEXT = "全文";
    private static final String FOLD_TEXT = "收起";

    private int foldLine = 4;
    private String ellipsize = "...";
    private int foldColor = Color.parseColor("#4A97E7");
    private boolean forbidFold;
    private boolean expanded;
    private boolean foldable;
    private boolean showingFolded;
    private boolean colorChanged;
    /**
     * The text as set by callers; what is shown is derived from it on each measure.
     */
    private CharSequence originalText;

    public FoldTextView(Context context) {
        super(context);
    }

    public FoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setForbidFold(boolean forbidFold) {
        this.forbidFold = forbidFold;
        // Forbidding folding collapses the text again, since performClick no longer toggles it.
        if (forbidFold) expanded = false;
        requestLayout();
    }

    public void setFoldLine(int foldLine) {
        this.foldLine = Math.max(1, foldLine);
        requestLayout();
    }

    public void setEllipsize(String ellipsize) {
        this.ellipsize = ellipsize == null ? "" : ellipsize;
        requestLayout();
    }

    public void setFoldColor(int foldColor) {
        this.foldColor = foldColor;
        colorChanged = true;
        requestLayout();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Only caller text is recorded, and new caller text starts folded.
        if (!showingFolded) {
            originalText = text;
            expanded = false;
        }
        super.setText(text, type);
    }

    @Override
    public boolean performClick() {
        if (!forbidFold && foldable) {
            expanded = !expanded;
            requestLayout();
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (originalText == null || width <= 0) return;
        CharSequence shown = shownText(width);
        // A colour change alone leaves the text equal under TextUtils.equals, which compares
        // characters and not spans, so it forces one reset. Unfoldable text has no coloured label,
        // so it needs no reset.
        boolean recolor = colorChanged && foldable;
        colorChanged = false;
        if (recolor || !TextUtils.equals(shown, getText())) {
            showingFolded = true;
            setText(shown);
            showingFolded = false;
            // Measure again, because the replaced text can change the height.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private CharSequence shownText(int width) {
        foldable = lineCount(originalText, width) > foldLine;
        if (!foldable) return originalText;
        if (expanded) return colored(new SpannableStringBuilder(originalText).append(" "), FOLD_TEXT);
        // This is the end offset of the last allowed line in the full layout; for example,
        // foldLine 4 takes getLineEnd(3).
        int end = Math.min(originalText.length(), layout(originalText, width).getLineEnd(foldLine - 1));
        // Drops one character at a time until text, ellipsis and label fit in foldLine lines. If
        // nothing fits, only the ellipsis and label are shown.
        while (end > 0) {
            CharSequence head = originalText.subSequence(0, end);
            // Trailing newlines are stripped so the ellipsis follows the last visible text instead
            // of starting a new line.
            while (head.length() > 0 && head.charAt(head.length() - 1) == '\n') {
                head = head.subSequence(0, head.length() - 1);
            }
            SpannableStringBuilder folded = colored(new SpannableStringBuilder(head).append(ellipsize), EXPAND_TEXT);
            if (lineCount(folded, width) <= foldLine) return folded;
            end--;
        }
        return colored(new SpannableStringBuilder(ellipsize), EXPAND_TEXT);
    }

    private SpannableStringBuilder colored(SpannableStringBuilder builder, String label) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ForegroundColorSpan(foldColor), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private int lineCount(CharSequence text, int width) {
        return layout(text, width).getLineCount();
    }

    private StaticLayout layout(CharSequence text, int width) {
        // The layout uses the view's paint, line spacing and font padding so that its line counts
        // follow the TextView's own wrapping.
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }
}
