/*
 * Pairs a string product id with an int quantity; both keep null and 0 until their setters run,
 * and the quantity is not range-checked.
 */
package ru.renrevia.components.network.component.responsemodel;

/**
 * One position of the server cart.
 */
public class BaseCart extends BaseResponseModel {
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
