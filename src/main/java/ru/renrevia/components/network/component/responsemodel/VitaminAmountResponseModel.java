/*
 * The balance is kept as a string, so a caller must parse it before adding or comparing.
 */
package ru.renrevia.components.network.component.responsemodel;

/**
 * The user's vitamins (bonus points) balance.
 */
public class VitaminAmountResponseModel extends BaseResponseModel {
    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
