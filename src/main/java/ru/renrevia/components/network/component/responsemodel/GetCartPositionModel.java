/*
 * Response model holding a list of BaseCart items. The list starts empty, so getCartitem returns a
 * usable list unless setCartitem is given null.
 */
package ru.renrevia.components.network.component.responsemodel;

import java.util.ArrayList;
import java.util.List;

import ru.renrevia.components.network.component.ResponseModel;

public class GetCartPositionModel extends ResponseModel {
    private List<BaseCart> cartitem = new ArrayList<BaseCart>();

    public List<BaseCart>  getCartitem() {
        return cartitem;
    }

    public void setCartitem(List<BaseCart> cartitem) {
        this.cartitem = cartitem;
    }
}
