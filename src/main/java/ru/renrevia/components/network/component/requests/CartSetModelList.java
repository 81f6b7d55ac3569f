/*
 * Holds the list of CartSetModel entries that CartSetRequestStr serializes as the positions array.
 * The list stays null until setProductId is called.
 */
package ru.renrevia.components.network.component.requests;

import java.util.List;

import ru.renrevia.components.network.component.RequestModel;

public class CartSetModelList extends RequestModel {
    private List<CartSetModel> productId;

    public List<CartSetModel> getProductId() {
        return productId;
    }

    public void setProductId(List<CartSetModel> productId) {
        this.productId = productId;
    }


}
