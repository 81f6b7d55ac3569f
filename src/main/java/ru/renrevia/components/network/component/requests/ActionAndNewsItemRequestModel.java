package ru.renrevia.components.network.component.requests;

import ru.renrevia.components.network.component.RequestModel;

/**
 * One promotion or news item by id.
 */
public class ActionAndNewsItemRequestModel extends RequestModel {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
