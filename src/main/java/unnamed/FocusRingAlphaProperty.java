/*
 * An animatable float property over a FocusRingDrawable's field k. get boxes the field, and
 * setValue writes it and calls invalidateSelf so the drawable redraws.
 */
package unnamed;

import android.util.FloatProperty;

import com.google.android.material.focus.FocusRingDrawable;

public final class FocusRingAlphaProperty extends FloatProperty {
    public FocusRingAlphaProperty(String str) {
        super(str);
    }

    @Override
    public final Object get(Object object) {
        return Float.valueOf(((FocusRingDrawable) object).k);
    }

    @Override
    public final void setValue(Object object, float f) {
        FocusRingDrawable focusRingDrawable = (FocusRingDrawable) object;
        focusRingDrawable.k = f;
        focusRingDrawable.invalidateSelf();
    }
}
