/*
 * Contract for reading and storing a single integer last position.
 */
package ru.renrevia.elements.cart.interfaces;

public interface PharmSelected {
    int GetlastPosition();
    void SetlastPosition(int position);
}
