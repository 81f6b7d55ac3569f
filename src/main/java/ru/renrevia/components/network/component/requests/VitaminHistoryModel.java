/*
 * Holds a limit and an offset, both fixed by the constructor with no setters; neither is
 * range-checked, so zero or negative values pass as given.
 */
package ru.renrevia.components.network.component.requests;

import ru.renrevia.components.network.component.RequestModel;

/**
 * A page of the vitamins history.
 */
public class VitaminHistoryModel extends RequestModel {
    private int limit;
    private int offset;

    public VitaminHistoryModel(int limit, int offset) {
        this.limit = limit;
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }
}
