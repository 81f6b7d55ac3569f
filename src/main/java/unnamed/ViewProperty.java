/*
 * Reads and writes one float property of an Android View, chosen by an index fixed at
 * construction. The mapping is 0 alpha, 1 scaleX, 2 scaleY, 3 rotation, 4 rotationX, and any other
 * value rotationY. Because get and set use the same mapping, a value read through one index can be
 * written back through that same index.
 */
package unnamed;

import android.view.View;

public final class ViewProperty extends FloatAccessor {
    /**
     * Selects the View property, and any value outside 0 to 4, such as 7 or -1, falls through to
     * rotationY.
     */
    public final int propertyIndex;

    public ViewProperty(int value) {
        super();
        this.propertyIndex = value;
    }

    @Override
    public final float get(ViewTarget target) {
        // The target is cast to View, so any target that is not a View throws ClassCastException.
        switch (this.propertyIndex) {
            case 0:
                return ((View) target).getAlpha();
            case 1:
                return ((View) target).getScaleX();
            case 2:
                return ((View) target).getScaleY();
            case 3:
                return ((View) target).getRotation();
            case 4:
                return ((View) target).getRotationX();
            default:
                return ((View) target).getRotationY();
        }
    }

    @Override
    public final void set(ViewTarget target, float value) {
        // This switch must keep the same index order as get so that reads and writes refer to the
        // same property.
        switch (this.propertyIndex) {
            case 0:
                ((View) target).setAlpha(value);
                break;
            case 1:
                ((View) target).setScaleX(value);
                break;
            case 2:
                ((View) target).setScaleY(value);
                break;
            case 3:
                ((View) target).setRotation(value);
                break;
            case 4:
                ((View) target).setRotationX(value);
                break;
            default:
                ((View) target).setRotationY(value);
                break;
        }
    }
}
