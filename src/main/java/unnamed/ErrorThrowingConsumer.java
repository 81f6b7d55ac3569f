/*
 * Defines a stateless singleton whose accept always throws the exception Utils.classCastFor builds
 * from its first argument. Loading the class also registers a nested chain of SchemaEntity
 * bindings with ChainBuilder.
 */
package unnamed;

public final class ErrorThrowingConsumer implements BiConsumerAction {
    public static final ErrorThrowingConsumer INSTANCE = new ErrorThrowingConsumer();
    static {
        Class<SchemaEntity> schemaClass = SchemaEntity.class;
        Class<SchemaEntity> schemaClass2 = SchemaEntity.class;
        ChainBuilder.register(ChainBuilder.bind(SchemaEntity.class, ChainBuilder.nest(ChainBuilder.bind(schemaClass2, ChainBuilder.nest(ChainBuilder.bind(schemaClass, new ClassFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object arg0, Object arg1) {
        throw Utils.classCastFor(arg0);
    }
}
