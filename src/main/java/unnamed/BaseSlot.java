/*
 * A SlotBase subclass whose two constructors both initialize the base with 0.
 */
package unnamed;

public class BaseSlot extends SlotBase {
   public BaseSlot() {
      super(0);
   }

   public BaseSlot(int flags) {
      super(0);
   }
}
