/*
 * Singleton BiConsumerAction whose accept never completes normally: it throws the exception
 * Utils.classCastFor builds for the target. Loading the class registers, through QueryBuilder,
 * SchemaEntity bindings nested five deep around ClassFactory(1), with field references 2 to 5.
 */
package unnamed;

public final class ThrowingBiConsumer implements BiConsumerAction {
  public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();

  static {
    QueryBuilder.register(QueryBuilder.bind(SchemaEntity.class,
        QueryBuilder.fieldRef(
            QueryBuilder.bind(SchemaEntity.class,
                QueryBuilder.fieldRef(
                    QueryBuilder.bind(SchemaEntity.class,
                        QueryBuilder.fieldRef(
                            QueryBuilder.bind(SchemaEntity.class,
                                QueryBuilder.fieldRef(
                                    QueryBuilder.bind(SchemaEntity.class, new ClassFactory(1)), 2)),
                            3)),
                    4)),
            5)));
  }

  @Override
  public final void accept(Object target, Object value) {
    throw Utils.classCastFor(target);
  }
}
