/*
 * A growable long array that starts from a given array, with size set to that array's full length.
 * It appends values at size, and toArray copies only the filled prefix.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends ArrayBuilder {
   public long[] data;
   public int size;

   public LongArrayBuilder(long[] initial) {
      this.data = initial;
      this.size = initial.length;
      // An initial array shorter than 10 is grown to 10 slots, while size stays at its original
      // length.
      this.ensureCapacity(10);
   }

   @Override
   public final Object toArray() {
      return Arrays.copyOf(this.data, this.size);
   }

   @Override
   public final void ensureCapacity(int requiredCapacity) {
      if (this.data.length < requiredCapacity) {
         long[] current = this.data;
         // The capacity doubles unless the request is larger. A length of 10 needing 11 grows to
         // 20, while a length of 0 needing 10 grows to exactly 10.
         int newCapacity = this.data.length * 2;
         if (requiredCapacity >= newCapacity) {
            newCapacity = requiredCapacity;
         }

         current = Arrays.copyOf(current, newCapacity);
         this.data = current;
      }
   }

   @Override
   public final int count() {
      return this.size;
   }

   public final void append(long value) {
      ArrayBuilder.markWritten(this);
      // The write at index size needs a free slot there; a full array makes it throw
      // ArrayIndexOutOfBoundsException.
      long[] current = this.data;
      int index = this.size++;
      current[index] = value;
   }
}
