/*
 * Float property over one entry of a CornerDrawable's cornerRadii, chosen by index. Reading gives
 * 0 when there is no array. Writing stores the value, refreshes the MaterialButton held by the
 * drawable's callback, and invalidates the drawable.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

public final class CornerRadiusProperty extends ScreenComposables3 {
    public final int index;

    public CornerRadiusProperty(int index) {
        this.index = index;
    }

    @Override
    public final float readFloat(PropertyTarget object) {
        float[] radii = ((CornerDrawable) object).cornerRadii;
        // The index is not range-checked against the array.
        if (radii != null) {
            return radii[this.index];
        }
        return 0.0f;
    }

    @Override
    public final void writeFloat(PropertyTarget object, float f) {
        CornerDrawable drawable = (CornerDrawable) object;
        float[] radii = drawable.cornerRadii;
        // The write is dropped when there is no radii array or the value is unchanged.
        if (radii == null) {
            return;
        }
        int index = this.index;
        if (radii[index] == f) {
            return;
        }
        radii[index] = f;
        CallbackAdapter2 adapter = drawable.callback;
        if (adapter != null) {
            float radius = drawable.cornerRadius();
            MaterialButton target = (MaterialButton) adapter.target;
            int[] states = MaterialButton.T0;
            // The drawable's radius times 0.11 is truncated, so 50 gives 5; the button is updated
            // and redrawn only when F differs.
            int scaled = (int) (radius * 0.11f);
            if (target.F != scaled) {
                target.F = scaled;
                target.x();
                target.invalidate();
            }
        }

        drawable.invalidateSelf();
    }
}
