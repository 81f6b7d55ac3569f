/*
 * Response holding a discount count, which defaults to zero until set, plus the inherited error
 * flag.
 */
package ru.renrevia.components.network.component.responsemodel;

public class CountDiscountResponseModel extends BaseResponseModel {

    int countDiscount;

    public int getCountDiscount() {
        return countDiscount;
    }

    public void setCountDiscount(int countDiscount) {
        this.countDiscount = countDiscount;
    }
}
