/*
 * A request model with one text field that stays null after default construction until setText
 * assigns it.
 */
package ru.renrevia.components.network.component.requests;

import ru.renrevia.components.network.component.RequestModel;

/**
 * The promo code to check.
 */
public class PromoResponseModel extends RequestModel {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
