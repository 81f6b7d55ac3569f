/*
 * A mutable order bean filled through setters, nesting the branch, pharmacy and discount card as
 * their own models and the products as a list. orderStatus is the one field with a getter here.
 */
package ru.renrevia.components.network.component.responsemodel;

import java.util.HashMap;
import java.util.List;

/**
 * One order of the order history, as the history parsers fill it.
 */
public class OrderHistorySmallModel extends BaseResponseModel {
    private String orderNumber;
    private String orderStatus;
    private String statusСhangedAt;
    /**
     * The date and sum stay raw strings; a sum must be parsed before any arithmetic.
     */
    private String date;
    private String sum;
    private String promoCode;
    /**
     * Maps string keys to boxed Integer values; as a HashMap it keeps no order, and a repeated key
     * keeps only the last value put.
     */
    private HashMap<String, Integer> items;
    /**
     * Integer keys to Double values; both are boxed, so a null value can be stored.
     */
    private HashMap<Integer, Double> position;
    private List<OrderProductBeanResponseModel> products;
    private RegionResponseModel branch;
    private PharmacyResponseModel pharmacy;
    private DiscountResponseModel discountCard;

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setStatusСhangedAt(String statusСhangedAt) {
        this.statusСhangedAt = statusСhangedAt;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    /**
     * Stores the caller's map itself, not a copy, so later changes the caller makes to it show up
     * here; setPosition and setProducts do the same.
     */
    public void setItems(HashMap<String, Integer> items) {
        this.items = items;
    }

    public void setPosition(HashMap<Integer, Double> position) {
        this.position = position;
    }

    public void setProducts(List<OrderProductBeanResponseModel> products) {
        this.products = products;
    }

    public void setBranch(RegionResponseModel branch) {
        this.branch = branch;
    }

    public void setPharmacy(PharmacyResponseModel pharmacy) {
        this.pharmacy = pharmacy;
    }

    public void setDiscountCard(DiscountResponseModel discountCard) {
        this.discountCard = discountCard;
    }
}
