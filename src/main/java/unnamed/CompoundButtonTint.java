/*
 * A contract for setting and reading a button's tint color list and for setting its PorterDuff
 * tint mode.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface CompoundButtonTint {
    void setSupportButtonTintList(ColorStateList colorStateList);

    ColorStateList getSupportButtonTintList();

    void setSupportButtonTintMode(PorterDuff.Mode mode);
}
