/*
 * A mutable int box whose toString shows the value followed by the object's identity hash in
 * hexadecimal.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class IntHolder {
   public int value;

   @Override
   public final String toString() {
      return "IntRef(element = " + this.value + ")@" + Integer.toString(this.hashCode(), CharsKt.checkRadix(16));
   }

   public IntHolder() {
      this.value = 0;
   }
}
