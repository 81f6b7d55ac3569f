/*
 * Serializable holder for an id, a discount price and a full price. All three are kept as strings
 * exactly as set, so no parsing or number formatting happens here.
 */
package ru.renrevia.components.network.component.responsemodel;

import java.io.Serializable;

public class BaseContextPriceModel  implements Serializable {

    private String id;
    private String discountPrice;
    private String fullPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getFullPrice() {
        return fullPrice;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }
}
