/*
 * List view over an int array that boxes each element on access. The array is kept by reference,
 * so later writes to it show through. Lookups scan the array directly.
 */
package unnamed;

import java.util.RandomAccess;

public final class IntArrayList extends BaseList implements RandomAccess {
   public final int[] values;

   public IntArrayList(int[] values) {
      super(0);
      this.values = values;
   }

   @Override
   public final int getSize() {
      return values.length;
   }

   @Override
   public final boolean contains(Object p1) {
      // Only Integer arguments can match: a Long with the same numeric value gives false here,
      // just as indexOf and lastIndexOf give -1.
      return p1 instanceof Integer && UnsignedArrays.contains(values, ((Number)p1).intValue());
   }

   @Override
   public final Object get(int p1) {
      // An index outside 0 to length-1 throws ArrayIndexOutOfBoundsException.
      return values[p1];
   }

   @Override
   public final int indexOf(Object p1) {
      if (!(p1 instanceof Integer)) {
         return -1;
      } else {
         int element = ((Number)p1).intValue();
         int[] array = values;
         array.getClass();
         int index = 0;

         // Scans from the front and returns the first match. For {4, 7, 4}, indexOf(4) is 0 while
         // lastIndexOf(4) is 2.
         for(int size = array.length; index < size; ++index) {
            if (element == array[index]) {
               return index;
            }
         }

         return -1;
      }
   }

   @Override
   public final boolean isEmpty() {
      return values.length == 0;
   }

   @Override
   public final int lastIndexOf(Object p1) {
      if (!(p1 instanceof Integer)) {
         return -1;
      } else {
         int element = ((Number)p1).intValue();
         int[] array = values;
         array.getClass();

         // Scans from the end, so the highest matching index is found first.
         for(int index = array.length - 1; index >= 0; --index) {
            if (element == array[index]) {
               return index;
            }
         }

         return -1;
      }
   }
}
