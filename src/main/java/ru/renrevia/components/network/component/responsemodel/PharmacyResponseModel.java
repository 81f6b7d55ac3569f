/*
 * A pharmacy bean with setters only; no field can be read back through this class. The id is an
 * int, the coordinates are doubles defaulting to 0.0, and address, phone and work time are raw
 * strings.
 */
package ru.renrevia.components.network.component.responsemodel;

/**
 * The pharmacy an order is picked up at.
 */
public class PharmacyResponseModel extends BaseResponseModel {
    private int id;
    private String name;
    private String address;
    private String phone;
    /**
     * Work time is kept as free text; nothing here parses hours from it.
     */
    private String workTime;
    private double latitude;
    private double longitude;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
