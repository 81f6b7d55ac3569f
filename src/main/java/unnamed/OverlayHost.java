/*
 * Sets up a hidden overlay view for a content container and hooks it to window-inset updates. The
 * constructor saves the container's solid background colour and starts current and target insets
 * at the shared EdgeInsets.EMPTY. It creates the overlay with a reference back to this host and
 * registers an insets listener and an insets animation callback on it. The overlay goes in at
 * index 0 at once unless some child's attach state differs from the container's; that child then
 * gets a listener holding both views.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class OverlayHost {
    public final ArrayList pendingCallbacks = new ArrayList<>();
    public EdgeInsets currentState;
    public int originalBackground;
    public final ThemeColorView overlayView;
    public EdgeInsets targetState;

    public OverlayHost(ViewGroup contentHost) {
        Drawable background = contentHost.getBackground();
        // Only a ColorDrawable yields a colour; any other background, or none, records 0.
        this.originalBackground = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        EdgeInsets edgeInsets = EdgeInsets.EMPTY;
        this.currentState = edgeInsets;
        this.targetState = edgeInsets;
        this.overlayView = new ThemeColorView(this, contentHost.getContext(), contentHost);
        // 8 is View.GONE. Together with setWillNotDraw(true), the overlay takes no layout space
        // and skips drawing until changed.
        this.overlayView.setVisibility(8);
        this.overlayView.setWillNotDraw(true);
        ThemeColorView themeColorView = this.overlayView;
        CallbackAdapter2 callbackAdapter2 = new CallbackAdapter2(15, this);
        WeakHashMap weakHashMap = ViewRegistry.views;
        WindowInsetsSupport.setListener(themeColorView, callbackAdapter2);
        InsetsAnimations.setCallback(this.overlayView, new InsetsAnimationCallback(this));
        // Looks for the last child whose attach state differs from the host's.
        int index = contentHost.getChildCount() - 1;
        View child;
        while (true) {
            if (index < 0) {
                child = null;
                break;
            }
            child = contentHost.getChildAt(index);
            if (child.isAttachedToWindow() != contentHost.isAttachedToWindow()) {
                break;
            }
            index--;
        }
        if (child == null) {
            // With three children all matching the host's attach state, the loop checks indexes 2,
            // 1 and 0 and ends at -1. The overlay is then added first, so it draws behind them.
            contentHost.addView(this.overlayView, 0);
            return;
        }
        child.addOnAttachStateChangeListener(new WindowAttachListener(contentHost, this.overlayView));
    }
}
