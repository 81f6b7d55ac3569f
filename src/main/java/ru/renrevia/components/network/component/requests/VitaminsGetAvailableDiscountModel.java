/*
 * Holds the branch id and promo code id that VitaminAvaliableRequestStr reads.
 */
package ru.renrevia.components.network.component.requests;

import ru.renrevia.components.network.component.RequestModel;

public class VitaminsGetAvailableDiscountModel extends RequestModel {
    /**
     * Both ids default to 0, which that builder treats as absent and leaves out of the request.
     */
    private int branchId;
    private int promoCodeId;

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public int getPromoCodeId() {
        return promoCodeId;
    }

    public void setPromoCodeId(int promoCodeId) {
        this.promoCodeId = promoCodeId;
    }
}
