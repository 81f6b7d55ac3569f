package ru.renrevia.components;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known position: the GPS fix, else the network one. Both entries stay null
 * while neither provider has a fix yet.
 */
public class locationServise implements GetLocationListner {

    private Context context;

    public locationServise(Context context) {
        this.context = context;
    }

    @Override
    public Double[] GetLocation() {
        Double[] result = new Double[2];
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null)
            location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location != null) {
            result[0] = location.getLatitude();
            result[1] = location.getLongitude();
        }
        return result;
    }
}
