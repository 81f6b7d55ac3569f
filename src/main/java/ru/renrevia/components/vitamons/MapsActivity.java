/*
 * Attaches a MapFragment to a FrameLayout built in code and asks for the map asynchronously. Once
 * it is ready, the my-location layer is turned on and the camera moves to the position from
 * locationServise when both coordinates are present.
 */
package ru.renrevia.components.vitamons;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import ru.renrevia.components.locationServise;

/**
 * The vitamins game's map, opened on the player's last known position.
 */
public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        // The fragment transaction needs a container id; generateViewId gives one that will not
        // clash with ids from R.
        root.setId(View.generateViewId());
        setContentView(root);
        MapFragment map = MapFragment.newInstance();
        getFragmentManager().beginTransaction().add(root.getId(), map).commit();
        // onMapReady runs later on the main thread, once the map can be used.
        map.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        map.setMyLocationEnabled(true);
        Double[] position = new locationServise(this).GetLocation();
        // If either value is null the camera keeps its starting view; otherwise index 0 goes in as
        // latitude and index 1 as longitude, at zoom 15.
        if (position[0] != null && position[1] != null)
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(position[0], position[1]), 15));
    }
}
