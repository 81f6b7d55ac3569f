/*
 * PropertySetter whose set throws the exception that BoxComposables.classCastFor builds from its
 * first argument. It is used through one shared instance.
 */
package unnamed;

public final class ThrowingAcceptor implements PropertySetter {

    public static final ThrowingAcceptor instance = new ThrowingAcceptor();

    static {
        Class<PropertyHolder> c = PropertyHolder.class;
        Class<PropertyHolder> c1 = PropertyHolder.class;
        Class<PropertyHolder> c2 = PropertyHolder.class;
        // Bindings nest from the inside out: PropertyHolder is bound with ReflectionArgument(1),
        // then nested with 2, 3 and 4, and the outermost result is registered.
        ReflectionHelper.register(ReflectionHelper.bindType(PropertyHolder.class, ReflectionHelper.nest(ReflectionHelper.bindType(c2, ReflectionHelper.nest(ReflectionHelper.bindType(c1, ReflectionHelper.nest(ReflectionHelper.bindType(c, new ReflectionArgument(1)), 2)), 3)), 4)));
    }

    @Override
    public final void set(Object obj, Object obj2) {
        throw BoxComposables.classCastFor(obj);
    }
}
