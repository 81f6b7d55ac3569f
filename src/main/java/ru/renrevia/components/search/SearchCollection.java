/*
 * Stores no collection state: reading always yields zero, and setting discards the given id.
 */
package ru.renrevia.components.search;

public class SearchCollection implements CurrrentCollection {

    public SearchCollection() {}

    @Override
    public float GetCollectionId() {
        return 0f;
    }

    @Override
    public void SetCurrentCollectionId(float newId) {

    }


}
