/*
 * A PropertySetter singleton whose class initialization registers one nested ChainBuilder chain
 * built only from SchemaEntity.class. When the class is first used, INSTANCE is created and then
 * the static block runs, so the registration happens once per class loader. Its set method never
 * completes normally.
 */
package unnamed;

public final class ImcClassRegistry implements PropertySetter {
    public static final ImcClassRegistry INSTANCE = new ImcClassRegistry();

    static {
        Class<SchemaEntity> cls = SchemaEntity.class;
        Class<SchemaEntity> cls2 = SchemaEntity.class;
        Class<SchemaEntity> cls3 = SchemaEntity.class;
        Class<SchemaEntity> cls4 = SchemaEntity.class;
        Class<SchemaEntity> cls5 = SchemaEntity.class;
        Class<SchemaEntity> cls6 = SchemaEntity.class;
        Class<SchemaEntity> cls7 = SchemaEntity.class;
        Class<SchemaEntity> cls8 = SchemaEntity.class;
        // The chain is built from the inside out: link(cls, new ClassFactory(1)) goes to nest with
        // 2, that result is linked to cls2 and nested with 3, and so on up to nest with 9, and a
        // final link to SchemaEntity.class wraps it all. That makes nine link calls and eight nest
        // calls before register.
        ChainBuilder.register(ChainBuilder.link(SchemaEntity.class,
                ChainBuilder.nest(ChainBuilder.link(cls8,
                        ChainBuilder.nest(ChainBuilder.link(cls7,
                                ChainBuilder.nest(ChainBuilder.link(cls6,
                                        ChainBuilder.nest(ChainBuilder.link(cls5,
                                                ChainBuilder.nest(ChainBuilder.link(cls4,
                                                        ChainBuilder.nest(ChainBuilder.link(cls3,
                                                                ChainBuilder.nest(ChainBuilder.link(
                                                                                cls2,
                                                                                ChainBuilder.nest(
                                                                                        ChainBuilder.link(
                                                                                                cls,
                                                                                                new ClassFactory(
                                                                                                        1)),
                                                                                        2)),
                                                                        3)), 4)), 5)), 6)), 7)),
                        8)), 9)));
    }

    @Override
    public final void set(Object obj, Object obj2) {
        // Whatever the arguments, set throws the exception that Utils.classCastFor builds from
        // obj, so no value is ever stored.
        throw Utils.classCastFor(obj);
    }
}
