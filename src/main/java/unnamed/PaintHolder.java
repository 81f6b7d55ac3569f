package unnamed;

import android.graphics.Paint;

/**
 * Shared Paint instance with ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG enabled.
 */
public abstract class PaintHolder {
  /**
   * This one instance is shared by all callers, so any change affects every user.
   */
  public static final Paint PAINT = new Paint(3);
}
