/*
 * Registers, at class load, a SchemaEntity binding nested three deep with levels 2 and 3 applied.
 * It also acts as a BiConsumerAction whose fail throws the exception Utils.classCastFor builds
 * from its first argument.
 */
package unnamed;

public final class ImcSchemaRegistry implements BiConsumerAction {
    public static final ImcSchemaRegistry INSTANCE = new ImcSchemaRegistry();

    static {
        ChainBuilder.register(ChainBuilder.bind(SchemaEntity.class, ChainBuilder.withLevel(ChainBuilder.bind(SchemaEntity.class, ChainBuilder.withLevel(ChainBuilder.bind(SchemaEntity.class, new ClassFactory(1)), 2)), 3)));
    }

    @Override
    public final void fail(Object obj, Object obj2) {
        throw Utils.classCastFor(obj);
    }
}
