/*
 * Shows and hides the soft keyboard for an optional view through its WindowInsetsController, using
 * the base controller when no controller is available. show always finishes by calling super.show.
 * hide calls super.hide only when there is no insets controller; otherwise it briefly registers a
 * controllability listener. If the listener has not marked the IME inset controllable by the time
 * of the check, hide also asks the input method manager to hide the keyboard before hiding the
 * inset.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityController extends BaseController {
    public View view;

    @Override
    public final void show() {
        View v = this.view;
        // Below API 33, the input method manager's isActive is called before showing, and its
        // result is discarded.
        if (v != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) v.getContext().getSystemService("input_method")).isActive();
        }
        WindowInsetsController controller;
        // A null view gives a null controller, in which case only super.show does anything.
        if (v != null)
            controller = v.getWindowInsetsController();
        else
            controller = null;
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        }
        // Runs whether or not a controller was found.
        super.show();
    }

    @Override
    public final void hide() {
        View v = this.view;
        WindowInsetsController controller;
        if (v != null)
            controller = v.getWindowInsetsController();
        else
            controller = null;
        if (controller != null) {
            // An AtomicBoolean is shared with the listener so the listener can flip the flag from
            // its callback.
            AtomicBoolean controllable = new AtomicBoolean(false);
            InsetsVisibilityListener listener = new InsetsVisibilityListener(controllable);
            controller.addOnControllableInsetsChangedListener(listener);
            // Falls back to the input method manager when the IME inset isn't controllable
            if (!controllable.get() && v != null) {
                ((InputMethodManager) v.getContext().getSystemService("input_method"))
                        .hideSoftInputFromWindow(v.getWindowToken(), 0);
            }

            // The listener is removed right after the check, so only a report delivered while it
            // was registered affects the fallback.
            controller.removeOnControllableInsetsChangedListener(listener);
            controller.hide(WindowInsets.Type.ime());
        } else {
            // Unlike show, the base hide runs only when no insets controller exists.
            super.hide();
        }

    }

    public ImeVisibilityController(int type, Object owner) {
        super(type, owner);
    }
}
