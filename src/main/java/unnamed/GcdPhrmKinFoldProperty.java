/*
 * Singleton property reference that reads gcdPhrmKinFold from a CartFoldState receiver. The name
 * and signature strings only describe the property to the base class.
 */
package unnamed;

public final class GcdPhrmKinFoldProperty extends PropertyReferenceBase {
   public static final GcdPhrmKinFoldProperty INSTANCE = new GcdPhrmKinFoldProperty(
      CartFoldState.class, "gcdPhrmKinFold", "getGcdPhrmKinFold()Lru/renrevia/feature/core/data/model/FoldStatusEnum;"
   );

   @Override
   public final Object get(Object receiver) {
      return ((CartFoldState) receiver).gcdPhrmKinFold;
   }

   public GcdPhrmKinFoldProperty(Class owner, String name, String signature) {
      super(owner, name, signature);
   }
}
