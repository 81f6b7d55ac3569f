/*
 * Wraps an int initial value in a holder that ChipGroup.holderOf builds from a ValueInitializer.
 */
package unnamed;

public final class DeferredValue implements DeferredSource {
   public final ValueHolder holder;

   public DeferredValue(int initial) {
      this.holder = ChipGroup.holderOf(new ValueInitializer(initial));
   }
}
