/*
 * An end-icon handler that toggles password masking on an attached EditText. It starts with the
 * visibility-off icon unless the constructor gets a nonzero icon resource. It reports itself as
 * toggleable and works out visibility from the EditText's current transformation method. Attaching
 * an EditText and refresh both call syncState.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class PasswordToggle extends EndIconHandler {
    public final ClickAction clickListener;
    public EditText editText;
    public int iconRes;

    public PasswordToggle(EndIconContainer container, int i) {
        super(container);
        this.iconRes = R.drawable.mtrl_ic_visibility_off;
        clickListener = new ClickAction(3, this);
        // Zero means no custom icon, so the default drawable is kept.
        if (i != 0) {
            this.iconRes = i;
        }
    }

    @Override
    public final void refresh() {
        syncState();
    }

    @Override
    public final int titleRes() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconRes() {
        return iconRes;
    }

    @Override
    public final View.OnClickListener getOnClickListener() {
        return clickListener;
    }

    @Override
    public final boolean isToggleable() {
        return true;
    }

    @Override
    public final boolean isPasswordVisible() {
        TextView editText = this.editText;
        // Returns visible unless an EditText is attached and masked by a
        // PasswordTransformationMethod. With no EditText attached it also reports visible.
        return !(editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        syncState();
    }

    @Override
    public final void maskIfPasswordType() {
        TextView editText = this.editText;
        // Masks only when the input type is one of these four exact values. Any other input type
        // keeps its current transformation.
        if (editText != null && (editText.getInputType() == 16 || editText.getInputType() == 128 || editText.getInputType() == 144 || editText.getInputType() == 224)) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void mask() {
        // Unlike maskIfPasswordType, this masks whatever the input type is, and it does nothing
        // when no EditText is attached.
        TextView editText = this.editText;
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
