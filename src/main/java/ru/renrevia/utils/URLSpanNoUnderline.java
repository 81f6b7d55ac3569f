/*
 * Undoes the underline its parent sets, so the spanned text draws without one.
 */
package ru.renrevia.utils;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public class URLSpanNoUnderline extends UnderlineSpan {

    @Override public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }

}
