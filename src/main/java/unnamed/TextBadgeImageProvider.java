/*
 * Draws a round badge bitmap for the map image provider: an outer ring, an inner circle and
 * centered text, all scaled by display density. getId combines the text and the three colors, so
 * badges that look the same share an id.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.yandex.runtime.image.ImageProvider;

public final class TextBadgeImageProvider extends ImageProvider {
    public final String text;
    public final int textColor;
    public final int innerColor;
    public final int outerColor;

    public TextBadgeImageProvider(String text, int textColor, int innerColor, int outerColor) {
        this.text = text;
        this.textColor = textColor;
        this.innerColor = innerColor;
        this.outerColor = outerColor;
    }

    @Override // com.yandex.runtime.image.ImageProvider
    public final String getId() {
        // The id is built from the text and the three colors.
        return MiscUtils.concatTwo("text_", this.text + "_" + this.textColor + "_" + this.innerColor + "_" + this.outerColor);
    }

    @Override // com.yandex.runtime.image.ImageProvider
    public final Bitmap getImage() {
        // The system display density converts dp to pixels: text is 15 dp and padding 3 dp.
        float density = Resources.getSystem().getDisplayMetrics().density;
        Paint paint = new Paint();
        paint.setTextSize(15.0f * density);
        paint.setColor(this.textColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        String text = this.text;
        // Null text measures as zero width; the height still comes from the font metrics, and no
        // text is drawn later.
        float measureText = paint.measureText(text != null ? text : "");
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float textHeight = Math.abs(fontMetrics.bottom) + Math.abs(fontMetrics.top);
        // Half the diagonal of the text box is the smallest radius whose circle holds the whole
        // text; e.g. text 30 px wide and 40 px tall gives 25.
        float halfDiagonal = (float) Math.sqrt((textHeight * textHeight) + (measureText * measureText)) / 2.0f;
        float padding = 3.0f * density;
        float innerRadius = halfDiagonal + padding;
        // A second padding goes outside the inner circle, so the outerColor ring is one padding
        // wide.
        float outerRadius = padding + innerRadius;
        // Rounds to the nearest pixel; e.g. outer radius 31.3 gives 62.6 + 0.5 = 63.1, so 63.
        int bitmapSize = (int) ((2.0f * outerRadius) + 0.5);
        Bitmap bitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(this.outerColor);
        // Integer division: an odd size of 63 gives a center of 31, not 31.5.
        float center = bitmapSize / 2;
        canvas.drawCircle(center, center, outerRadius, circlePaint);
        circlePaint.setColor(this.innerColor);
        // Drawn after the outer circle, the inner circle covers its middle and leaves a ring.
        canvas.drawCircle(center, center, innerRadius, circlePaint);
        if (text != null) {
            // Shifting the baseline by half of ascent plus descent centers the glyphs vertically
            // on center.
            canvas.drawText(text, center, center - ((fontMetrics.ascent + fontMetrics.descent) / 2.0f), paint);
        }
        return bitmap;
    }
}
