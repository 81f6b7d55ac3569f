/*
 * A history entry bean: amount is an int and orderPrice a double, while code, date, orderNumber
 * and orderData stay raw strings. Every field except id and orderId has a getter.
 */
package ru.renrevia.components.network.component.responsemodel;

/**
 * One entry of the vitamins (bonus points) history.
 */
public class VitaminHistoryResponseModel extends BaseResponseModel {
    private int id;
    /**
     * A primitive int, so an unset entry reads 0; nothing here limits its sign.
     */
    private int amount;
    private String code;
    private String date;
    /**
     * Kept apart from orderNumber; if never set, orderId stays 0 while orderNumber stays null.
     */
    private int orderId;
    private String orderNumber;
    private String orderData;
    /**
     * A double, so a price like 12.5 is stored without rounding to a whole unit.
     */
    private double orderPrice;

    public void setId(int id) {
        this.id = id;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderData() {
        return orderData;
    }

    public void setOrderData(String orderData) {
        this.orderData = orderData;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }
}
