/*
 * Map from int keys to objects kept in two parallel arrays sorted by key, using binary search for
 * lookup. Only the first size slots are in use. A slot whose value is SparseArrayMarkers.DELETED
 * can be taken over by a put for a key that sorts into it. Both arrays grow together, to sizes
 * based on (1 << shift) - 12 bytes at 4 bytes per slot.
 */
package unnamed;

import java.util.Arrays;

public final class SparseObjectArray implements Cloneable {

   public int[] keys;
   public Object[] values;
   public int size;


   public SparseObjectArray(int capacity) {
      // The requested capacity is not used; the arrays always start from a 40-byte ideal size.
      int shift = 4;
      int idealBytes;
      while(true) {
         idealBytes = 40;
         if(shift >= 32) {
            break;
         }

         idealBytes = (1 << shift) - 12;
         if(40 <= idealBytes) {
            break;
         }

         ++shift;
      }

      int length = idealBytes / 4;
      this.keys = new int[length];
      this.values = new Object[length];
   }

   public SparseObjectArray clone() {
      try {
         Object copy = super.clone();
         SparseObjectArray result = (SparseObjectArray)copy;
         // Both arrays are cloned so the copy can be changed without affecting this map. The
         // stored value objects themselves are still shared between the two maps.
         result.keys = (int[])this.keys.clone();
         result.values = (Object[])this.values.clone();
         return result;
      } catch (Throwable thrown) {
         // Any failure from super.clone is rethrown unchanged, without being wrapped.
         throw rethrowUnchecked(thrown);
      }
   }

   public void put(int key, Object value) {
      int index = ArraySearch.binarySearch(this.size, key, this.keys);
      if(index >= 0) {
         this.values[index] = value;
      } else {
         // A negative search result is the bitwise complement of the insertion point, so ~index
         // gives the slot where the key belongs in sorted order.
         index = ~index;
         int currentSize = this.size;
         // Reusing a deleted slot at the insertion point keeps the keys sorted without moving any
         // entries or changing size.
         if(index < currentSize && this.values[index] == SparseArrayMarkers.DELETED) {
            this.keys[index] = key;
            this.values[index] = value;
         } else {
            if(currentSize >= this.keys.length) {
               // Example: a full map of 13 needs 56 bytes. Shift 6 gives only 52 and shift 7 gives
               // 116, so both arrays grow to 29 slots.
               int bytes = (currentSize + 1) * 4;
               for(int shift = 4; shift < 32; ++shift) {
                  int ideal = (1 << shift) - 12;
                  if(bytes <= ideal) {
                     bytes = ideal;
                     break;
                  }
               }

               int length = bytes / 4;
               this.keys = Arrays.copyOf(this.keys, length);
               this.values = Arrays.copyOf(this.values, length);
            }

            currentSize = this.size;
            // When the new key does not go at the end, the entries from index onward are copied
            // one slot higher to free that slot.
            if(currentSize - index != 0) {
               int[] keyArray = this.keys;
               int next = index + 1;
               ArrayCopies.copyIntsInto(next, index, currentSize, keyArray, keyArray);
               Object[] valueArray = this.values;
               ArrayCopies.copyObjectsInto(next, index, this.size, valueArray, valueArray);
            }

            this.keys[index] = key;
            this.values[index] = value;
            ++this.size;
         }
      }

   }

   public Object valueAt(int index) {
      if(index >= this.values.length) {
         throw new ArrayIndexOutOfBoundsException();
      } else {
         return this.values[index];
      }
   }

   public String toString() {
      int count = this.size;
      if(count <= 0) {
         return "{}";
      } else {
         // The builder is sized at 28 characters per entry only as a starting estimate; it still
         // grows if the text is longer.
         StringBuilder builder = new StringBuilder(count * 28);
         builder.append('{');
         count = this.size;

         for(int i = 0; i < count; ++i) {
            if(i > 0) {
               builder.append(", ");
            }

            builder.append(this.keys[i]);
            builder.append('=');
            Object value = this.valueAt(i);
            // A map that holds itself as a value prints a placeholder, so toString does not call
            // itself without end.
            if(value != this) {
               builder.append(value);
            } else {
               builder.append("(this Map)");
            }
         }

         return builder.append('}').toString();
      }
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked throwable escape without a throws clause; the
      // declared return value is never produced.
      throw (T) thrown;
   }
}
