/*
 * Reads and writes one integer through SPWrapper, both methods using the same key
 * SP_PHARM_POSITION, so getter and setter share that stored value.
 */
package ru.renrevia.elements.cart;

import ru.renrevia.elements.cart.interfaces.PharmSelected;
import ru.zalvotor.baseutils.SPWrapper;

public class PharmPagePosition implements PharmSelected {

    @Override
    public int GetlastPosition() {
        return SPWrapper.INSTANCE.getInt("SP_PHARM_POSITION");
    }

    @Override
    public void SetlastPosition(int position) {
        SPWrapper.INSTANCE.putInt("SP_PHARM_POSITION",position);
    }
}
