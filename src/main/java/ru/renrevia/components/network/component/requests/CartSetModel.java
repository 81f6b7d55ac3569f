/*
 * Holds a product id, null until set, and a quantity, 0 until set; neither value is checked here.
 */
package ru.renrevia.components.network.component.requests;

import ru.renrevia.components.network.component.RequestModel;

/**
 * One cart position to send.
 */
public class CartSetModel extends RequestModel {
    private String productId;
    private int quantity;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
