/*
 * Item with view type 7 that is available only when count is above zero and hidden is false; count
 * 0 or hidden true makes it unavailable.
 */
package unnamed;

public final class CountedFlag extends ViewTypedItem {
   public final int count;
   public final boolean hidden;

   public CountedFlag(int count, boolean hidden) {
      super();
      this.count = count;
      this.hidden = hidden;
   }

   @Override
   public final boolean isAvailable() {
      boolean available;
      if (this.count > 0 && !this.hidden) {
         available = true;
      } else {
         available = false;
      }

      return available;
   }

   @Override
   public final int getViewType() {
      return 7;
   }
}
