package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

/**
 * A <code>View.OnApplyWindowInsetsListener</code> that passes incoming <code>WindowInsets</code>
 * to a delegate as <code>WindowInsetsCompat</code>.
 */
public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
  public final View view;
  public final InsetsListener delegate;
  public WindowInsetsCompat lastInsets;

  public WindowInsetsListener(View view, InsetsListener delegate) {
    this.view = view;
    this.delegate = delegate;
    this.lastInsets = null;
  }

  @Override
  public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
    // We provide the insets listener with the new insets.
    WindowInsetsCompat newInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, view);
    int i = Build.VERSION.SDK_INT;
    // Below API 30 the animation helper is notified on every pass. Insets equal to the last ones
    // bypass the store and the re-request below.
    if (i < 30) {
      // Below API 30, insets equal to the last ones go straight to the delegate.
      InsetsAnimationCompat.notifyInsets(insets, this.view);
      if (newInsets.equals(this.lastInsets)) {
        return this.delegate.onApplyInsets(view, newInsets).toWindowInsets();
      }
    }

    // The incoming insets are stored, not the delegate's result, so the next comparison uses what
    // the system sent.
    this.lastInsets = newInsets;
    newInsets = this.delegate.onApplyInsets(view, newInsets);
    if (i >= 30) {
      return newInsets.toWindowInsets();
    } else {
      // Loads the shared view map before insets are requested again.
      WeakHashMap animatorMap = ViewCompatRegistry.animatorMap;
      // Below API 30, another insets pass is requested after every new set is applied.
      view.requestApplyInsets();
      return newInsets.toWindowInsets();
    }
  }
}
