/*
 * Static helpers that forward a scroll velocity and a stylus handwriting flag to their platform
 * setters.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class CompatHelpers {
    public static void setFrameVelocity(NestedScrollView nestedScrollView, float f) {
        try {
            nestedScrollView.setFrameContentVelocity(f);
        } catch (LinkageError e) {
            // the method is not available on this platform
        }
    }

    public static void setStylusHandwriting(EditorInfo editorInfo, boolean z) {
        // Unlike setFrameVelocity, this call has no LinkageError guard.
        editorInfo.setStylusHandwritingEnabled(z);
    }
}
