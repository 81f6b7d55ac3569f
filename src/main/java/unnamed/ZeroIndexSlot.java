/*
 * Always passes 0 to SlotBase; the int constructor argument does not change that.
 */
package unnamed;

public class ZeroIndexSlot extends SlotBase {
    public ZeroIndexSlot() {
        super(0);
    }

    public ZeroIndexSlot(int i) {
        super(0);
    }
}
