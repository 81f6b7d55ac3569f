/*
 * Singleton PropertySetter whose fail never returns normally; it throws the exception that
 * BoxComposables.classCastFor builds from the first argument. Loading the class registers a
 * ChainBuilder chain over SchemaEntity.
 */
package unnamed;

public final class ErrorThrowerB implements PropertySetter {
    public static final ErrorThrowerB INSTANCE = new ErrorThrowerB();

    static {
        Class<SchemaEntity> cls = SchemaEntity.class;
        ChainBuilder.register(ChainBuilder.add(SchemaEntity.class, ChainBuilder.repeat(ChainBuilder.add(cls, new ClassFactory(1)), 2)));
    }

    @Override // unnamed.PropertySetter
    public final void fail(Object obj, Object obj2) {
        throw BoxComposables.classCastFor(obj);
    }
}
