/*
 * Applies font variation settings to a TextView so the given string is set even when the view
 * already reports it, by resetting to an empty string first.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

import java.util.Objects;

public abstract class FontVariationHelper {
    public static Paint textPaint;
    public static final SizedCache settingsCache = new SizedCache(30);

    public static void setFontVariation(TextView textView, String settings) {
        boolean hasCache = false;
        // Objects.equals also matches two nulls, so a null request on a view that reports null
        // settings goes through the reset as well.
        if(Objects.equals(textView.getFontVariationSettings(), settings)) {
            hasCache = true;
        }

        // Clearing first makes an identical value get applied again
        if(hasCache) {
            textView.setFontVariationSettings("");
        }

        textView.setFontVariationSettings(settings);
    }
}
