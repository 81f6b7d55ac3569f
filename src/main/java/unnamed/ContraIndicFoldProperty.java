/*
 * Singleton property reference that reads contraIndicFold from a CartFoldState receiver. The name
 * and signature strings only describe the property to the base class.
 */
package unnamed;

public final class ContraIndicFoldProperty extends PropertyReferenceBase {
   public static final ContraIndicFoldProperty INSTANCE = new ContraIndicFoldProperty(
      CartFoldState.class, "contraIndicFold", "getContraIndicFold()Lru/renrevia/feature/core/data/model/FoldStatusEnum;"
   );

   @Override
   public final Object get(Object receiver) {
      return ((CartFoldState) receiver).contraIndicFold;
   }

   public ContraIndicFoldProperty(Class owner, String name, String signature) {
      super(owner, name, signature);
   }
}
