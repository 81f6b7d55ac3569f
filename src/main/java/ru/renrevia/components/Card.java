/*
 * Card payment method, plugged in through the OrderOperation interface.
 */
package ru.renrevia.components;

/**
 * Card payment method
 */
public class Card implements OrderOperation {
    @Override
    public void MakeOrder() {

    }

    @Override
    public void CancelOrder() {

    }
}
