/*
 * Single-field request model carrying the promo code id that PromoApplyRequestStr sends.
 */
package ru.renrevia.components.network.component.requests;

import ru.renrevia.components.network.component.RequestModel;

public class PromoApplyRequestModel extends RequestModel {

    private int promoCodeId;

    /**
     * Any int is accepted; nothing rejects zero or negative ids.
     */
    public PromoApplyRequestModel(int promoCodeId) {
        this.promoCodeId = promoCodeId;
    }

    public int getPromoCodeId() {
        return promoCodeId;
    }

    public void setPromoCodeId(int promoCodeId) {
        this.promoCodeId = promoCodeId;
    }
}
