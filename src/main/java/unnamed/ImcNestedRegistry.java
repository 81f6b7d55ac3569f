/*
 * At class load, registers a six-level TypeChain of SchemaEntity, nested with arguments 2 through
 * 6 around a ClassFactory(1) core; set rejects every call by throwing what Utils.unexpectedValue
 * builds from the target.
 */
package unnamed;

public final class ImcNestedRegistry implements PropertySetter {
  public static final ImcNestedRegistry INSTANCE = new ImcNestedRegistry();

  static {
    TypeChain.register(TypeChain.of(SchemaEntity.class,
        TypeChain.nested(TypeChain.of(SchemaEntity.class,
        TypeChain.nested(TypeChain.of(SchemaEntity.class, TypeChain.nested(TypeChain.of(SchemaEntity.class, TypeChain.nested(TypeChain.of(SchemaEntity.class, TypeChain.nested(TypeChain.of(SchemaEntity.class, new ClassFactory(1)), 2)), 3)), 4)), 5)), 6)));
  }

  @Override
  public final void set(Object target, Object value) {
    throw Utils.unexpectedValue(target);
  }
}
