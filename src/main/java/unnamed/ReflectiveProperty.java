/*
 * Abstract property accessor on ReflectiveBase whose computed reflected form is the object itself.
 * invoke reads through get. prepare and invokeReflected cast whatever getReflected returns to
 * ReflectiveProperty and forward the call to it.
 */
package unnamed;

public abstract class ReflectiveProperty extends ReflectiveBase implements ReflectiveInvoker {
    public abstract void applyTo(Object target, Object value);

    @Override
    public final ReflectFunction computeReflected() {
        // Throws NullPointerException if ClassReferences.factory is null; its value is otherwise
        // unused.
        ClassReferences.factory.getClass();
        return this;
    }

    @Override
    public final void prepare() {
        ((ReflectiveProperty) getReflected()).prepare();
    }

    public final void invokeReflected() {
        ((ReflectiveProperty) getReflected()).invokeReflected();
    }

    @Override
    public final Object invoke(Object receiver) {
        return get(receiver);
    }

    public ReflectiveProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public ReflectiveProperty() {
        super(0);
    }
}
