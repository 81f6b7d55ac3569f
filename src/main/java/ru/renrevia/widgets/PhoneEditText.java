/*
 * EditText that keeps the caret off offset 0 while the field has text, so nothing can be typed
 * before the first character.
 */
package ru.renrevia.widgets;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class PhoneEditText extends EditText {

    public PhoneEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneEditText(Context context) {
        super(context);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Only an empty selection at 0 on non-empty text is moved to offset 1. Ranged selections
        // are left alone, and super.onSelectionChanged is not called.
        if (getSelectionStart() == getSelectionEnd() && getSelectionStart() == 0 && length() > 0) {
            setSelection(1);
        }
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        super.addTextChangedListener(watcher);
    }
}
