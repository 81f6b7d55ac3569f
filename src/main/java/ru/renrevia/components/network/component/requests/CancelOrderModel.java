/*
 * Holds the two values needed to cancel an order, its id and a flag. CancelOrderRequestStr
 * serializes them as orderId and backToCart.
 */
package ru.renrevia.components.network.component.requests;

import ru.renrevia.components.network.component.RequestModel;

public class CancelOrderModel extends RequestModel {

    private String orderId;
    private boolean backToCart;

    /**
     * Both values are set only here or through the setters. The order id is stored exactly as
     * given, null included.
     */
    public CancelOrderModel(String orderId, boolean backToCart) {
        this.orderId = orderId;
        this.backToCart = backToCart;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isBackToCart() {
        return backToCart;
    }

    public void setBackToCart(boolean backToCart) {
        this.backToCart = backToCart;
    }
}
