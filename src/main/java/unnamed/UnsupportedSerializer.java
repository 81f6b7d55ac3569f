/*
 * A singleton whose handle always throws the exception built by Utils.classCastFor for the value,
 * so it never returns normally; class initialization also builds a ChainBuilder chain over
 * SchemaEntity and discards it.
 */
package unnamed;

public final class UnsupportedSerializer implements BiConsumerAction {
    public static final UnsupportedSerializer INSTANCE = new UnsupportedSerializer();

    static {
        ChainBuilder.build(
                ChainBuilder.forClass(
                        SchemaEntity.class,
                        ChainBuilder.repeated(
                                ChainBuilder.forClass(
                                        SchemaEntity.class,
                                        new ClassFactory(1)
                                ),
                                2
                        )
                )
        );
    }

    @Override
    public final void handle(Object value, Object unused) {
        throw Utils.classCastFor(value);
    }
}
