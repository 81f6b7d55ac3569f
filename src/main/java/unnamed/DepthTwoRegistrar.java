/*
 * At class load, registers a two-level SchemaEntity chain: a ClassFactory(1) chain wrapped in step
 * 2. reject always throws a class-cast error for the action.
 */
package unnamed;

public final class DepthTwoRegistrar implements BiConsumerAction {
    public static final DepthTwoRegistrar INSTANCE = new DepthTwoRegistrar();

    @Override
    public void reject(Object action, Object type) {
        throw Utils.classCastFor(action);
    }

    static {
        chainBuilder.register(chainBuilder.chainFrom(SchemaEntity.class, chainBuilder.chainStep(chainBuilder.chainFrom(SchemaEntity.class, new ClassFactory(1)), 2)));
    }
}
