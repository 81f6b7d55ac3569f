/*
 * ObjectWriter singleton that builds a three-level SchemaEntity chain with tags 3 and 2 at class
 * load. Its write always throws.
 */
package unnamed;

public final class PolymorphicStub implements ObjectWriter {
    public static final PolymorphicStub INSTANCE = new PolymorphicStub();

    static {
        ChainBuilder.build(ChainBuilder.withType(SchemaEntity.class, ChainBuilder.withTag(ChainBuilder.withType(SchemaEntity.class, ChainBuilder.withTag(ChainBuilder.withType(SchemaEntity.class, new ClassFactory(1)), 2)), 3)));
    }

    @Override
    public final void write(Object obj, Object obj2) {
        throw Utils.classCastFor(obj);
    }
}
