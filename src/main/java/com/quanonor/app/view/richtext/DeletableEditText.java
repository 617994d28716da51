/*
 * An EditText whose input connection is wrapped so that a soft keyboard's single-character
 * backspace, which may arrive as a text deletion rather than a key press, is delivered as a DEL
 * key down/up pair, letting key listeners react to it; other deletions pass through unchanged.
 */
package com.quanonor.app.view.richtext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

public class DeletableEditText extends AppCompatEditText {
    public DeletableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DeletableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeletableEditText(Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Every connection the parent creates is wrapped, so the backspace conversion applies to
        // whichever keyboard is attached.
        return new DeleteInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    private class DeleteInputConnection extends InputConnectionWrapper {

        DeleteInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }


        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Plain pass-through to the wrapped connection; the synthesized DEL events below
            // travel through it.
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // A single backspace is turned into a DEL key press so key listeners see it
            if (beforeLength == 1 && afterLength == 0) {
                // The && short-circuits: if the key-down is not accepted, the key-up is never sent
                // and false is returned.
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                        sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            // Any other request, such as (2, 0) or (0, 1), goes to the wrapped connection
            // untouched.
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }
}
