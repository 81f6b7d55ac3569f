/*
 * View that checks its parent's background color on each configuration change, counting a
 * background that is not a ColorDrawable as color 0. When that color differs from the one stored
 * on the host, the new color is stored and each pending listener is told.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ThemeColorView extends View {
    public final OverlayHost holder;
    public final ViewGroup parent;

    public ThemeColorView(OverlayHost overlayHost, Context context, ViewGroup viewGroup) {
        this.holder = overlayHost;
        this.parent = viewGroup;
        super(context);
    }

    @Override // android.view.View
    public final void onConfigurationChanged(Configuration configuration) {
        OverlayHost overlayHost = this.holder;
        ArrayList callbacks = overlayHost.pendingCallbacks;
        Drawable background = this.parent.getBackground();
        int color = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        if (overlayHost.originalBackground != color) {
            overlayHost.originalBackground = color;
            // Walking from the end lets a listener remove itself during its callback without
            // skipping the others.
            for (int index = callbacks.size() - 1; index >= 0; index--) {
                ((BackgroundColorListener) callbacks.get(index)).onBackgroundColorChanged(color);
            }
        }
    }
}
