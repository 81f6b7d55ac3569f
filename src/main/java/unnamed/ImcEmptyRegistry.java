/*
 * Singleton PropertySetter whose initialization registers link(SchemaEntity.class,
 * nest(link(SchemaEntity.class, new ClassFactory(1)), 2)), and whose set always throws the
 * Utils.classCastFor exception.
 */
package unnamed;

public final class ImcEmptyRegistry implements PropertySetter {
    public static final ImcEmptyRegistry INSTANCE = new ImcEmptyRegistry();

    static {
        Class<SchemaEntity> cls = SchemaEntity.class;
        ChainBuilder.register(ChainBuilder.link(SchemaEntity.class, ChainBuilder.nest(
                ChainBuilder.link(cls, new ClassFactory(1)), 2)));
    }

    @Override
    public final void set(Object obj, Object obj2) {
        throw Utils.classCastFor(obj);
    }
}
