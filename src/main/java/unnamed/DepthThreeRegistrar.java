/*
 * At class load, registers a SchemaEntity chain nested three levels deep, where steps 2 and 3 wrap
 * the innermost ClassFactory(1) chain. reject always throws a class-cast error built from the
 * action.
 */
package unnamed;

public final class DepthThreeRegistrar implements BiConsumerAction {
    public static final DepthThreeRegistrar INSTANCE = new DepthThreeRegistrar();

    @Override
    public void reject(Object action, Object type) {
        throw Utils.classCastFor(action);
    }

    static {
        chainBuilder.register(chainBuilder.chainFrom(SchemaEntity.class, chainBuilder.chainStep(chainBuilder.chainFrom(SchemaEntity.class, chainBuilder.chainStep(chainBuilder.chainFrom(SchemaEntity.class, new ClassFactory(1)), 2)), 3)));
    }
}
