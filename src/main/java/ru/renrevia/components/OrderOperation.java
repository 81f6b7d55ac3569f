package ru.renrevia.components;

/**
 * Choosen order type (payment)
 */
public interface OrderOperation {

    /**
     * Each payment type supplies its own placing and cancelling logic.
     */
    void MakeOrder();

    void CancelOrder();
}
