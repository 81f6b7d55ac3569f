/*
 * Holds the inputs shared by the contextual-price and discount request builders: product ids,
 * branch id, promo code id and a vitamins discount percent.
 */
package ru.renrevia.components.network.component.requests;

import ru.renrevia.components.network.component.RequestModel;

public class PromoGetPriceModel extends RequestModel {
    String[] productIds;
    int branchId;
    int PromoCodeId;
    int vitaminsDiscountPercent;

    /**
     * Stores the array reference as given. Later changes the caller makes to that array show up in
     * any request built afterwards.
     */
    public PromoGetPriceModel(String[] productIds, int branchId, int PromoCodeId, int vitaminsDiscountPercent) {
        this.productIds = productIds;
        this.branchId = branchId;
        this.PromoCodeId = PromoCodeId;
        this.vitaminsDiscountPercent = vitaminsDiscountPercent;
    }
    /**
     * Leaves productIds null and every int at 0. setProductIds must be called before a builder
     * loops over the ids. The zero ints only cause promoCodeId and vitaminsDiscountPercent to be
     * left out of the request.
     */
    public PromoGetPriceModel(){}

    public String[] getProductIds() {
        return productIds;
    }

    public void setProductIds(String[] productIds) {
        this.productIds = productIds;
    }

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public int getPromoCodeId() {
        return PromoCodeId;
    }

    public void setPromoCodeId(int promoCodeId) {
        PromoCodeId = promoCodeId;
    }

    public int getVitaminsDiscountPercent() {
        return vitaminsDiscountPercent;
    }

    public void setVitaminsDiscountPercent(int vitaminsDiscountPercent) {
        this.vitaminsDiscountPercent = vitaminsDiscountPercent;
    }
}
