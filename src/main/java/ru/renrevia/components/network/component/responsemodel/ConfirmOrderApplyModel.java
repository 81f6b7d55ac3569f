package ru.renrevia.components.network.component.responsemodel;

/**
 * The number of a confirmed order.
 */
public class ConfirmOrderApplyModel extends BaseResponseModel {
    private String orderNumber;

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
