/*
 * A branch bean filled through setters: a string id and title, a double coordinate pair and two
 * int limits. Unlike RegionResponseModel, whose id is an int, this id is a string, and here every
 * field has a getter.
 */
package ru.renrevia.components.network.component.responsemodel;

/**
 * The branch found by coordinates.
 */
public class BranchItem extends BaseResponseModel {
    private String id;
    private String title;
    /**
     * Plain doubles with no range check; an unset pair reads as 0.0, 0.0.
     */
    private double latitude;
    private double longitude;
    /**
     * An int, so a fractional sum cannot be held.
     */
    private int minOrderSum;
    private int saleLimitQuantity;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getMinOrderSum() {
        return minOrderSum;
    }

    public void setMinOrderSum(int minOrderSum) {
        this.minOrderSum = minOrderSum;
    }

    public int getSaleLimitQuantity() {
        return saleLimitQuantity;
    }

    public void setSaleLimitQuantity(int saleLimitQuantity) {
        this.saleLimitQuantity = saleLimitQuantity;
    }
}
