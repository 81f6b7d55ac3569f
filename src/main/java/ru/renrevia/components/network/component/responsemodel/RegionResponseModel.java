/*
 * A region bean with the same fields as BranchItem but an int id and setters only, so nothing is
 * readable through this class. Unset fields keep null, 0 or 0.0.
 */
package ru.renrevia.components.network.component.responsemodel;

/**
 * The branch (region) an order belongs to.
 */
public class RegionResponseModel extends BaseResponseModel {
    private int id;
    private String title;
    private double latitude;
    private double longitude;
    /**
     * Both limits are ints with no range check; negative values pass as given.
     */
    private int minOrderSum;
    private int saleLimitQuantity;

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMinOrderSum(int minOrderSum) {
        this.minOrderSum = minOrderSum;
    }

    public void setSaleLimitQuantity(int saleLimitQuantity) {
        this.saleLimitQuantity = saleLimitQuantity;
    }
}
