/*
 * Margin layout params that hold a behavior reference, which starts as null. The rect is final and
 * is allocated once for each instance. enabled starts true and insetsApplied starts false.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Margin layout parameters carrying an attached {@link ViewWrapper}, a reusable rect and two state flags.
 */
public class BehaviorLayoutParams extends ViewGroup.MarginLayoutParams {

  public ViewWrapper behavior;

  public final Rect tmpRect = new Rect();

  public boolean enabled = true;

  public boolean insetsApplied = false;

  public BehaviorLayoutParams(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  public BehaviorLayoutParams(final int width, final int height) {
    super(width, height);
  }

  public BehaviorLayoutParams(final ViewGroup.MarginLayoutParams p) {
    super(p);
  }

  public BehaviorLayoutParams(final ViewGroup.LayoutParams p) {
    super(p);
  }

  /**
   * The cast selects the ViewGroup.LayoutParams super constructor. behavior, both flags and the
   * rect keep their defaults and do not take the values held by p.
   */
  public BehaviorLayoutParams(final BehaviorLayoutParams p) {
    super((ViewGroup.LayoutParams) p);
  }
}
