/*
 * Holds a card's id, name and percent, all strings set through setters; the percent is text, so it
 * must be parsed before any arithmetic.
 */
package ru.renrevia.components.network.component.responsemodel;

/**
 * The discount card applied to an order.
 */
public class DiscountResponseModel extends BaseResponseModel {
    private String id;
    private String name;
    private String discountPercent;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }
}
