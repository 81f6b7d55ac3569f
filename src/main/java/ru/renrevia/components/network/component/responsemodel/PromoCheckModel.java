/*
 * A promo-check bean filled field by field; promoId and discountPercent are the only values
 * readable here, and both, like the dates, are raw strings.
 */
package ru.renrevia.components.network.component.responsemodel;

/**
 * A checked promo code and the discount it gives.
 */
public class PromoCheckModel extends BaseResponseModel {
    private String promoId;
    private String promoCode;
    private String name;
    private String discountId;
    private String discountPercent;
    /**
     * Unparsed strings; nothing here checks that the start comes before the end or that either is
     * present.
     */
    private String startDate;
    private String endDate;
    /**
     * A primitive boolean, so a bean whose setter never runs reads false.
     */
    private boolean disposable;

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setDisposable(boolean disposable) {
        this.disposable = disposable;
    }
}
