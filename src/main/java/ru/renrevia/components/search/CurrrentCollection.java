package ru.renrevia.components.search;

/***
 * Interface class for using getters and setters to Shop collection state
 *
 * */

public interface CurrrentCollection {
    /**
     * Returns the collection id currently stored for the shop.
     */
    public float GetCollectionId();

    /**
     * Replaces the stored collection id.
     */
    public void SetCurrentCollectionId(float newId);

}
