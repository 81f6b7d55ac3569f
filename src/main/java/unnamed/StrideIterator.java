/*
 * Walks an item array in steps of two, returning one value from each pair according to mode.
 */
package unnamed;

public final class StrideIterator extends IndexedIterator {
   // 0 returns the even slots, anything else the odd slots
   public final int mode;

   public StrideIterator(int mode) {
      this.mode = mode;
      super();
   }

   @Override
   public final Object next() {
      // index always advances by 2. Mode 0 reads items[index] and other modes read items[index +
      // 1]. Example: from index 4, mode 0 returns items[4] and mode 1 returns items[5]; both leave
      // index at 6.
      switch (this.mode) {
         case 0: {
            int index = this.index;
            this.index = index + 2;
            return this.items[index];
         }
         default: {
            int index = this.index;
            this.index = index + 2;
            return this.items[index + 1];
         }
      }
   }
}
