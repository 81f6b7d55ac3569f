/*
 * Static wrappers that each make a single platform call for text shaping, fonts or job scheduling.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;

public abstract class TextShapingHelper {
    public static Font getFont(PositionedGlyphs glyphs) {
        return glyphs.getFont(0);
    }

    public static Font.Builder createFontBuilder(Font baseFont) {
        return new Font.Builder(baseFont);
    }

    public static PositionedGlyphs shapeText(Paint paint) {
        // Shapes one space character, using its full one-character range as context, left to right
        // at the origin.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0f, 0f, false, paint);
    }

    public static void makeExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }
}
