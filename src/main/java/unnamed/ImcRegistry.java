/*
 * Registers the same kind of SchemaEntity TypeChain three levels deep, with arguments 2 and 3; set
 * always throws from Utils.unexpectedValue.
 */
package unnamed;

public final class ImcRegistry implements PropertySetter {
  public static final ImcRegistry INSTANCE = new ImcRegistry();

  static {
    TypeChain.register(TypeChain.of(SchemaEntity.class, TypeChain.nested(TypeChain.of(SchemaEntity.class, TypeChain.nested(TypeChain.of(SchemaEntity.class, new ClassFactory(1)), 2)), 3)));
  }

  @Override
  public final void set(Object target, Object value) {
    throw Utils.unexpectedValue(target);
  }
}
