/*
 * Holds one TextPaint preset to text size 10, plus a static ThreadLocal slot.
 */
package unnamed;

import android.text.TextPaint;

public final class TextPaintHolder
{

    public static final ThreadLocal threadLocal = new ThreadLocal();
    public final TextPaint paint = new TextPaint();

    public TextPaintHolder()
    {
        paint.setTextSize(10.0F);
    }

}
