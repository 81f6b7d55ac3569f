package ru.renrevia.components.network.component.responsemodel;

import ru.renrevia.beans.ImageBean;

/**
 * One product of an order: the count and price of the order position, and the product's own
 * data, which the history parsers set field by field.
 */
public class OrderProductBeanResponseModel extends BaseResponseModel {
    public String name;
    public float price;
    public float priceOld;
    public ImageBean image = new ImageBean();
    public String amount;
    public boolean hasDiscount;
    public String goodMove;
    public String availability;
    public String vendor;
    private int count;

    public void setCount(int count) {
        this.count = count;
    }

    public void setPrice(double price) {
        this.price = (float) price;
    }
}
