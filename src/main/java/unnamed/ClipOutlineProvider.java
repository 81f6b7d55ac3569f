/*
 * Supplies view outlines chosen by the mode given to the constructor, and builds an outline only
 * for mode 0.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ClipOutlineProvider extends ViewOutlineProvider {
    public final int mode;

    public ClipOutlineProvider(int n) {
        this.mode = n;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.mode) {
            case 0:
                // Rectangular outline over the whole view that casts no shadow.
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0.0f);
                break;
            // Any other mode goes to ReflectionHelper.unsupported; if that call returns, throw
            // null raises a NullPointerException.
            default:
                ReflectionHelper.unsupported(view);
                throw null;
        }
    }
}
