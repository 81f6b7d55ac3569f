/*
 * A mutable product bean filled field by field through setters. Both prices are primitive doubles,
 * while amount, availability and goodMove stay raw strings with no parsing.
 */
package ru.renrevia.components.network.component.responsemodel;

/**
 * A product as the slim product list gives it.
 */
public class BaseProductModel extends BaseResponseModel {
    private String id;
    private String name;
    private String vendor;
    /**
     * Kept as text rather than a number, so any unit or format in the value stays as received.
     */
    private String amount;
    private String availability;
    private String goodMove;
    private String image;
    /**
     * Primitive, so a price never set reads as 0.0, not null; price and priceOld are independent,
     * and nothing here compares them.
     */
    private double price;
    private double priceOld;
    /**
     * A boxed Boolean, unlike the primitive prices, so it can stay null when never set rather than
     * reading false.
     */
    private Boolean hasDiscount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAvailability() {
        return availability;
    }

    public void setAvailability(String availability) {
        this.availability = availability;
    }

    public String getGoodMove() {
        return goodMove;
    }

    public void setGoodMove(String goodMove) {
        this.goodMove = goodMove;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPriceOld() {
        return priceOld;
    }

    public void setPriceOld(double priceOld) {
        this.priceOld = priceOld;
    }

    public void setHasDiscount(Boolean hasDiscount) {
        this.hasDiscount = hasDiscount;
    }
}
