/*
 * Holds one order number, set only through the constructor since no setter exists, and read back
 * with getOrderNumber.
 */
package ru.renrevia.components.network.component.requests;

import ru.renrevia.components.network.component.RequestModel;

/**
 * The code that confirms an order.
 */
public class ConfirmOrderModel extends RequestModel {
    private String orderNumber;

    public ConfirmOrderModel(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
