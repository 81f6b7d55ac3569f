/*
 * Owns one StoreImpl, created in the constructor and exposed as a final field.
 */
package unnamed;

public final class StoreHolder {
   public final StoreImpl store;

   public StoreHolder() {
      StoreImpl impl = new StoreImpl();
      this.store = impl;
   }
}
