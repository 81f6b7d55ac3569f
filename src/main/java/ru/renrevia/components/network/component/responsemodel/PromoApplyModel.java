/*
 * Holds the applied card's id, name, percent and card type as strings; only the percent has a
 * getter. Being text, the percent must be parsed before it can be used in a calculation.
 */
package ru.renrevia.components.network.component.responsemodel;

/**
 * The discount card applied to the cart.
 */
public class PromoApplyModel extends BaseResponseModel {
    private String id;
    private String name;
    private String discountPercent;
    private String discountCardType;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public void setDiscountCardType(String discountCardType) {
        this.discountCardType = discountCardType;
    }
}
