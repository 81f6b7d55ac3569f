/*
 * Property reference whose get returns getValue from its receiver cast to StateHolder2. kind
 * selects a branch, but both branches perform that same read.
 */
package unnamed;

public final class ValuePropertyReference extends PropertyReferenceBase {
    public final int kind;

    public ValuePropertyReference(int i, int i2, Class cls, Object obj, String str, String str2) {
        // The first int goes to the base class along with the receiver, class and two strings; the
        // second is kept as kind.
        super(obj, cls, str, str2, i);
        this.kind = i2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((StateHolder2) this.receiver).getValue();
            default:
                return ((StateHolder2) this.receiver).getValue();
        }
    }
}
