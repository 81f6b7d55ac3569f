/*
 * Editable factory that builds a CustomEditable around the source once a native editable class is
 * set, and the platform's default Editable otherwise.
 */
package unnamed;

import android.text.Editable;

public final class CustomEditableFactory extends Editable.Factory {
    public static volatile CustomEditableFactory instance;
    public static Class nativeEditableClass;
    public static final Object installLock = new Object();

    @Override
    public final Editable newEditable(CharSequence source) {
        // Copied to a local so the null check and the construction see the same class.
        Class cls = nativeEditableClass;
        if (cls != null) {
            return new CustomEditable(cls, source);
        }
        return super.newEditable(source);
    }
}
