/*
 * Plain paging holder with a limit and an offset, both 0 until set; nothing checks their range.
 */
package ru.renrevia.components.network.component.requests;

import ru.renrevia.components.network.component.RequestModel;

/**
 * A page of promotions and news.
 */
public class ActionAndNewsRequestModel extends RequestModel {
    private int limit;
    private int offset;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
