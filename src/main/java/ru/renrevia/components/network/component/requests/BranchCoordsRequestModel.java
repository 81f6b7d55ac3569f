/*
 * Holds a position as two strings, both null until set; turning numbers into text, for example the
 * Double values locationServise returns, is up to the caller.
 */
package ru.renrevia.components.network.component.requests;

import ru.renrevia.components.network.component.RequestModel;

/**
 * Coordinates to find the branch by.
 */
public class BranchCoordsRequestModel extends RequestModel {
    private String latitude;
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
