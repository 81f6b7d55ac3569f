/*
 * A ProductState that carries one MainProductModel, fixed at construction and read back through
 * getValue.
 */
package unnamed;

public final class StateValueHolder extends ProductState {
   public final MainProductModel value;

   public StateValueHolder(MainProductModel value) {
      this.value = value;
   }

   public final MainProductModel getValue() {
      return this.value;
   }
}
