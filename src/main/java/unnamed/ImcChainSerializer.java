/*
 * ObjectWriter singleton whose static block builds a chain of four SchemaEntity type links with
 * tags 4, 3 and 2 around a ClassFactory(1). write never returns normally, because it throws the
 * exception that classCastFor produces for its first argument.
 */
package unnamed;

public final class ImcChainSerializer implements ObjectWriter {
    public static final ImcChainSerializer INSTANCE = new ImcChainSerializer();

    static {
        ChainBuilder.build(ChainBuilder.withType(SchemaEntity.class, ChainBuilder.withTag(ChainBuilder.withType(SchemaEntity.class, ChainBuilder.withTag(ChainBuilder.withType(SchemaEntity.class, ChainBuilder.withTag(ChainBuilder.withType(SchemaEntity.class, new ClassFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void write(Object obj, Object obj2) {
        throw Utils.classCastFor(obj);
    }
}
