/*
 * A singleton setter that refuses every write by throwing whatever BoxComposables.exceptionFor
 * builds for the target instance. Loading the class also registers a reflective binding on
 * PropertyHolder.
 */
package unnamed;

public final class ReadOnlyPropertyAccessor implements PropertySetter {
    public static final ReadOnlyPropertyAccessor INSTANCE = new ReadOnlyPropertyAccessor();

    static {
        Class<PropertyHolder> holderClass = PropertyHolder.class;
        Class<PropertyHolder> holderClassCopy = PropertyHolder.class;
        // Builds a three-level nested binding on PropertyHolder; the result is discarded
        ReflectionHelper.register(ReflectionHelper.bind(PropertyHolder.class,ReflectionHelper.nest(ReflectionHelper.bind(holderClassCopy, ReflectionHelper.nest(ReflectionHelper.bind(holderClass, new ReflectionArgument(1)),2)),3)));
    }

    @Override
    public final void rejectSet(Object instance, Object value) {
        // value is ignored, and the method never returns normally.
        throw BoxComposables.exceptionFor(instance);
    }
}
