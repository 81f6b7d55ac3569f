/*
 * A request model whose four values are fixed by the constructor and only read through getters;
 * none is checked, so an empty key or a negative page passes through as given.
 */
package ru.renrevia.components.network.component.requests;

import ru.renrevia.components.network.component.RequestModel;

/**
 * A search query in a branch, within a collection, from a page on.
 */
public class SearchModel extends RequestModel {
    private String key;
    private int branch;
    /**
     * A float, unlike branch and page; an int argument widens to it without a cast.
     */
    private float collection;
    private int page;

    public SearchModel(String key, int branch, float collection, int page) {
        this.key = key;
        this.branch = branch;
        this.collection = collection;
        this.page = page;
    }

    public String getKey() {
        return key;
    }

    public int getBranch() {
        return branch;
    }

    public float getCollection() {
        return collection;
    }

    public int getPage() {
        return page;
    }
}
