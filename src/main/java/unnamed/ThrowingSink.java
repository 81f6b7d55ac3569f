/*
 * Singleton BiConsumerAction whose accept always throws the exception Utils.classCastFor builds
 * for the target. Loading the class registers, through QueryBuilder, SchemaEntity bindings nested
 * four deep around ClassFactory(1), with field references 2 to 4.
 */
package unnamed;

public final class ThrowingSink implements BiConsumerAction {
    public static final ThrowingSink INSTANCE = new ThrowingSink();

    static {
        QueryBuilder.register(QueryBuilder.bind(SchemaEntity.class,
                QueryBuilder.fieldRef(
                        QueryBuilder.bind(SchemaEntity.class,
                                QueryBuilder.fieldRef(
                                        QueryBuilder.bind(SchemaEntity.class,
                                                QueryBuilder.fieldRef(
                                                        QueryBuilder.bind(SchemaEntity.class, new ClassFactory(1)), 2)),
                                        3)),
                        4)));
    }

    @Override
    public final void accept(Object target, Object value) {
        throw Utils.classCastFor(target);
    }
}
