/*
 * Property reference that reads the liSideEffFold field of a CartFoldState, shared through the
 * single INSTANCE built with that owner, name and signature.
 */
package unnamed;

public final class LiSideEffFoldProperty extends PropertyReferenceBase {
  public static final LiSideEffFoldProperty INSTANCE = new LiSideEffFoldProperty(CartFoldState.class, "liSideEffFold",
      "getLiSideEffFold()Lru/renrevia/feature/core/data/model/FoldStatusEnum;");

  @Override
  public final Object get(final Object obj) {
    // Throws ClassCastException when obj is not a CartFoldState.
    return ((CartFoldState) obj).liSideEffFold;
  }

  public LiSideEffFoldProperty(Class owner, String name, String signature) {
    super(owner, name, signature);
  }
}
