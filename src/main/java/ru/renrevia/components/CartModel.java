/*
 * Holds the state of one cart order: branch and pharmacy ids, promo code, vitamins discount, the
 * positions, prefix and cid strings, and a ring flag. It is a plain bean with a getter and setter
 * for each field and no checks on the values. It implements Serializable, and every field is a
 * primitive or a String, so the whole object can go through Java serialization.
 */
package ru.renrevia.components;

import java.io.Serializable;

public class CartModel implements Serializable{

    private int branch;
    private int pharmacyId;
    /**
     * Starts at -1 rather than 0, so a new model can be told apart from one given promo code id 0.
     */
    private int promoCodeId = -1;
    /**
     * A plain int that is not range-checked; the setter accepts any value.
     */
    private int vitaminsDiscountPercent;
    private String positions;
    private String prefix;
    private String cid;
    /**
     * Defaults to false until setRing is called.
     */
    private boolean ring;

    /**
     * Return branch id
     * @return
     */
    public int getBranch() {
        return branch;
    }

    /**
     * Set branch Id
     * @param branch
     */
    public void setBranch(int branch) {
        this.branch = branch;
    }

    public int getPharmacyId() {
        return pharmacyId;
    }

    public void setPharmacyId(int pharmacyId) {
        this.pharmacyId = pharmacyId;
    }

    public String getPositions() {
        return positions;
    }

    public void setPositions(String positions) {
        this.positions = positions;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getPromoCodeId() {
        return promoCodeId;
    }

    public void setPromoCodeId(int promoCodeId) {
        this.promoCodeId = promoCodeId;
    }

    public int getVitaminsDiscountPercent() {
        return vitaminsDiscountPercent;
    }

    public void setVitaminsDiscountPercent(int vitaminsDiscountPercent) {
        this.vitaminsDiscountPercent = vitaminsDiscountPercent;
    }

    public boolean isRing() {
        return ring;
    }

    public void setRing(boolean ring) {
        this.ring = ring;
    }
}
