/*
 * Singleton whose static initializer registers a one-level SchemaEntity chain built on
 * ClassFactory(1); reject always throws a class-cast error for the action.
 */
package unnamed;

public final class DepthOneRegistrar implements BiConsumerAction  {
    public static final DepthOneRegistrar INSTANCE = new DepthOneRegistrar();

    @Override
    public void reject(Object action, Object type) {
        throw Utils.classCastFor(action);
    }

    static {
        chainBuilder.register(chainBuilder.chainFrom(SchemaEntity.class, new ClassFactory(1)));
    }
}
