/*
 * Shows pharmacies on a map around the user's branch and lets the user pick one for the cart or
 * dial it. onCreateView reads branch settings from SPWrapper to choose a centre, zoom and search
 * radius, and requests "pharmacy/nearest" through NetworkWrapper. Once both the response and the
 * GoogleMap exist, setUpMap places markers and wires the map listeners. Markers are mapped to
 * their pharmacy beans in the static markMap, so a click can fill the info panel, whose tag then
 * drives the choose-or-call dialog. Moving the camera more than 5 km from mStartPoint reloads the
 * nearby set, and mLoadFinished lets only one reload run at a time.
 */
package ru.renrevia.fragments;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.octo.android.robospice.persistence.exception.SpiceException;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;

import ru.renrevia.R;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.beans.LocationBean;
import ru.renrevia.beans.PharmacyNetworkBean;
import ru.renrevia.elements.cart.PharmPagePosition;
import ru.renrevia.loaders.NetworkWrapper;
import ru.zalvotor.baseapplication.db.DatabaseManager;
import ru.zalvotor.baseutils.SPWrapper;

public class PharmaciesFragment extends Fragment {

    private Button mShowListBtn;
    private TextView mChangeRegion;
    private TextView mRegionTitle;
    private RelativeLayout mInfoView;
    private TextView mInfoTitle;
    private TextView mInfoAdress;
    private TextView mInfoWorkTime;
    private ImageButton mInfoCheckBox;
    private MapView mapView;
    private GoogleMap mMap;
    /**
     * Search radius sent as the "distance" parameter of every "pharmacy/nearest" request;
     * onCreateView sets it to 5 or 100 depending on the branch id.
     */
    private int mDistanse = 5;
    /**
     * Static, so the marker-to-pharmacy lookup is shared by every instance of this fragment; the
     * marker click listener reads it to fill the info panel.
     */
    private static HashMap<Marker, PharmacyNetworkBean.PharmacyBean> markMap;
    private HashMap<Marker, PharmacyNetworkBean.PharmacyBean> markMapTemp;
    /**
     * Static centre coordinates, filled from the branch settings or from setDefaultMap and reused
     * by every success callback to build the camera point.
     */
    private static Double mLatitude;
    private static Double mLongitude;
    /**
     * Centre of the last loaded pharmacy set; camera moves are measured from here to decide when
     * to reload.
     */
    private LatLng mStartPoint;
    /**
     * Zoom level passed to newLatLngZoom, not a distance; it may be overridden by
     * SP_USER_BRANCH_ZOOM.
     */
    private float mCameraDistanse = 8;
    /**
     * True while no camera-triggered reload is in flight; it is cleared before such a request and
     * set again on success or failure.
     */
    private boolean mLoadFinished;
    private ProgressBar progressBar;
    /**
     * Latest pharmacy list from the server, handed to PharmaciesListFragment when the list button
     * is pressed.
     */
    private ArrayList<PharmacyNetworkBean.PharmacyBean> mBean;
    /**
     * District list for PharmaciesRegionFragment; it stays empty and the change-region label stays
     * disabled until "branch/getLocations" succeeds.
     */
    private ArrayList<LocationBean.location> mRegionBean;

    private RelativeLayout mLoadingHolder;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true);

    }

    @Override
    public void onResume() {
        // The MapView must get each lifecycle call forwarded by hand, so onResume, onPause and
        // onDestroy all pass it on.
        mapView.onResume();
        super.onResume();

        ((MainActivity) getActivity()).setSupportActionBarTitle(getResources().getString(R.string.pharm_actionbar_title));
        ((MainActivity) getActivity()).HideSearchBar();
        ((MainActivity) getActivity()).UpdateMenu();

        // The district request is sent on every resume and keyed by the user's branch id stored
        // under SP_USER_BRANCH.
        final JsonObject context = new JsonObject();
        context.add("branchId", new JsonPrimitive(SPWrapper.INSTANCE.getString("SP_USER_BRANCH")));
        NetworkWrapper.getInstance().execute("branch/getLocations", new NetworkWrapper.ParamObject("context", context));
        NetworkWrapper.getInstance().bindCallback("branch/getLocations", new NetworkWrapper.ResponseListener<LocationBean>() {

            @Override
            public void success(LocationBean bean) {
                // Only a successful load enables the change-region label, fading it back to full
                // opacity from the 0.3 set in onCreateView.
                mRegionBean = bean.data;
                mChangeRegion.setEnabled(true);
                mChangeRegion.setAlpha(1f);

            }

            @Override
            public void failure(SpiceException ex) {
                Toast.makeText(getActivity(), "Не удалось получить список районов", Toast.LENGTH_SHORT).show();
                // On failure the label stays disabled and faded, so the region screen cannot open
                // with an empty list.
                mChangeRegion.setEnabled(false);
                mChangeRegion.setAlpha(0.3f);

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first here, while onResume forwards to the MapView before calling
        // super.
        mapView.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        ((MainActivity) getActivity()).ShowSearchBar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pharmacies, container, false);

        mShowListBtn = (Button) view.findViewById(R.id.frag_pharm_show_list_btn);
        mChangeRegion = (TextView) view.findViewById(R.id.change_region);
        mRegionTitle = (TextView) view.findViewById(R.id.pharn_region_title);

        mInfoView = (RelativeLayout) view.findViewById(R.id.frag_pharm_info);
        mInfoTitle = (TextView) view.findViewById(R.id.frag_pharm_info_title);
        mInfoAdress = (TextView) view.findViewById(R.id.frag_pharm_info_adress);
        mInfoWorkTime = (TextView) view.findViewById(R.id.frag_pharm_info_work_time);
        mInfoCheckBox = (ImageButton) view.findViewById(R.id.frag_pharm_info_checkbox);
        mLoadingHolder = (RelativeLayout) view.findViewById(R.id.frag_pharm_loading_holder);

        progressBar = (ProgressBar) view.findViewById(R.id.progress_map);

        mapView = (MapView) view.findViewById(R.id.frag_pharm_map);

        // The MapView has to receive onCreate before getMapAsync is called on it.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mMap = googleMap;

                if (mMap != null) {
                    mMap.getUiSettings().setMyLocationButtonEnabled(true);
                    // This first map keeps the my-location button; the maps obtained in the
                    // success callbacks turn it off.
                    mMap.setMyLocationEnabled(true);
                }
            }
        });
        MapsInitializer.initialize(getActivity());


        // Starts true so the first camera move after markers appear may trigger a reload.
        mLoadFinished = true;
        mBean = new ArrayList<>();
        mRegionBean = new ArrayList<>();

        // The change-region label starts disabled until the district list arrives in onResume.
        mChangeRegion.setEnabled(false);
        mChangeRegion.setAlpha(0.3f);

        // With a stored branch location the title becomes, for example, the region label, " ", the
        // branch name, ": " and the location; without one the part after the branch name is left
        // out.
        if(SPWrapper.INSTANCE.getString("SP_USER_BRANCH_LOCATION").length()!=0)
        {
            String regionTitleText = getResources().getString(R.string.pharm_region_title);
            String branchName = SPWrapper.INSTANCE.getString("SP_USER_BRANCH_NAME");
            String branchLocation = SPWrapper.INSTANCE.getString("SP_USER_BRANCH_LOCATION");
            mRegionTitle.setText(regionTitleText+" "+branchName+": "+branchLocation);
        }
        else
        {
            String regionTitleText = getResources().getString(R.string.pharm_region_title);
            String branchName = SPWrapper.INSTANCE.getString("SP_USER_BRANCH_NAME");
            mRegionTitle.setText(regionTitleText+" "+branchName);
        }

        // The three listed branch ids get a 5 km search radius and zoom 12; every other branch
        // gets 100 and zoom 8.
        if(SPWrapper.INSTANCE.getString("SP_USER_BRANCH").equals("82")||SPWrapper.INSTANCE.getString("SP_USER_BRANCH").equals("64")||SPWrapper.INSTANCE.getString("SP_USER_BRANCH").equals("30"))
        {
            mDistanse = 5;
            mCameraDistanse = 12;
        }
        else
        {
            mDistanse = 100;
            mCameraDistanse = 8;
        }

        //
        // кнопка "изменить регион"
        //
        mChangeRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bun = new Bundle();

                // The list is passed as it stands, so it is empty if the district request has not
                // yet succeeded.
                bun.putSerializable("REGIONS", mRegionBean);
                PharmaciesRegionFragment fragment = new PharmaciesRegionFragment();
                fragment.setArguments(bun);
                ((MainActivity) getActivity()).startFragment(fragment, false);
            }
        });


        mShowListBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Bundle bun = new Bundle();
                bun.putSerializable("PHARMACIES", mBean);


                // The FROM_CART flag this fragment received is passed on to the list screen.
                if (getArguments() != null && getArguments().getBoolean("FROM_CART")) {

                    bun.putBoolean("FROM_CART", true);

                }

                PharmaciesListFragment fragment = new PharmaciesListFragment();
                fragment.setArguments(bun);

                ((MainActivity) getActivity()).startFragment(fragment, true);


            }
        });

        mInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                //
                // диалог с выбором "выбрать аптеку" или "позвонить в аптеку"
                //

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // The item index decides the action: 0 stores the pharmacy and opens the cart, 1
                // opens the dialer.
                String[] items = {"Выбрать аптеку", "Позвонить в аптеку"};

                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (which == 0) {

                            // When exactly three pharmacies are already stored, the first one
                            // returned by getList is deleted before the new one is added.
                            if (GetPharmCount() == 3) {

                                int id = Integer.valueOf(DatabaseManager.INSTANCE.getList(PharmacyNetworkBean.PharmacyBean.class).get(0).id);
                                DatabaseManager.INSTANCE.deleteById(id, PharmacyNetworkBean.PharmacyBean.class);

                            }

                            // The view's tag is the bean set by the marker click listener, and
                            // SortRecort stamps it with the current time before it is stored.
                            DatabaseManager.INSTANCE.addObject(SortRecort((PharmacyNetworkBean.PharmacyBean) v.getTag()), PharmacyNetworkBean.PharmacyBean.class);

                            // The toast differs when the pharmacy belongs to another branch than
                            // the user's, naming that branch's title.
                            if (Integer.valueOf(SPWrapper.INSTANCE.getString("SP_USER_BRANCH")) == ((PharmacyNetworkBean.PharmacyBean) v.getTag()).branch.id) {

                                Toast.makeText(getActivity(), R.string.pharm_you_choose_pharm, Toast.LENGTH_SHORT).show();
                            }
                            else {

                                String message = getResources().getString(R.string.you_choose_pharm_in_other_region1)+" "+((PharmacyNetworkBean.PharmacyBean) v.getTag()).branch.title+getResources().getString(R.string.you_choose_pharm_in_other_region2);
                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                            }

                            PharmPagePosition pagePosition = new PharmPagePosition();
                            // Resets the cart page position to 0, then clears the back stack and
                            // sets CARTUPDATE before opening the cart.
                            pagePosition.SetlastPosition(0);
                            ((MainActivity) getActivity()).clearBackstack();
                            SPWrapper.INSTANCE.putBoolean("CARTUPDATE",true);
                            ((MainActivity) getActivity()).startFragment(new CartFragment(), false);

                        } else {

                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still has to place the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", ((PharmacyNetworkBean.PharmacyBean) v.getTag()).phone, null));
                            startActivity(intent);
                        }
                    }
                });


                builder.show();


            }
        });
        // Both marker maps are recreated each time the view is built, so markers from an earlier
        // view are not looked up.
        markMap = new HashMap<>();
        markMapTemp = new HashMap<>();

        if (SPWrapper.INSTANCE.getString("SP_USER_BRANCH_ZOOM").length() != 0) {

            // parseInt means the stored zoom must be a whole number; it replaces the zoom picked
            // by the branch check above.
            mCameraDistanse = Integer.parseInt(SPWrapper.INSTANCE.getString("SP_USER_BRANCH_ZOOM"));
        }
        // Both coordinates must be stored; if either is missing, the fixed fallback point from
        // setDefaultMap is used.
        if (SPWrapper.INSTANCE.getString("SP_USER_BRANCH_LONGITUDE").length() != 0 && SPWrapper.INSTANCE.getString("SP_USER_BRANCH_LATITUDE").length() != 0 ) {
            mLongitude = Double.valueOf(SPWrapper.INSTANCE.getString("SP_USER_BRANCH_LONGITUDE"));
            mLatitude = Double.valueOf(SPWrapper.INSTANCE.getString("SP_USER_BRANCH_LATITUDE"));
        } else {

            setDefaultMap();
        }


        // Asks for pharmacies within mDistanse of the chosen centre; the coordinates are sent as
        // strings.
        NetworkWrapper.getInstance().execute("pharmacy/nearest", new NetworkWrapper.ParamObject("latitude", String.valueOf(mLatitude)), new NetworkWrapper.ParamObject("longitude", String.valueOf(mLongitude)), new NetworkWrapper.ParamObject("distance", mDistanse));

        NetworkWrapper.getInstance().bindCallback("pharmacy/nearest", new NetworkWrapper.ResponseListener<PharmacyNetworkBean>() {
            @Override
            public void success(PharmacyNetworkBean bean) {

                mBean = bean.data;

                // Records the loaded centre so later camera moves are measured from it.
                mStartPoint = new LatLng(mLatitude, mLongitude);

                // The response may come before or after the map is ready: if the map exists,
                // markers go on now, otherwise setUpMap waits for getMapAsync.
                if (mMap != null) {

                    setUpMap(bean, new LatLng(mLatitude, mLongitude));
                }

                if (mMap == null) {

                    mapView.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            mMap = googleMap;
                            mMap.getUiSettings().setMyLocationButtonEnabled(false);
                            mMap.setMyLocationEnabled(true);

                            MapsInitializer.initialize(getActivity());

                            if (mMap != null) {

                                setUpMap(bean, new LatLng(mLatitude, mLongitude));

                            }
                        }
                    });


                }

            }

            @Override
            public void failure(SpiceException ex) {
                Toast.makeText(getActivity(), "Не удалось получить список аптек", Toast.LENGTH_SHORT).show();
            }
        });

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 300 triggers a refresh: the map and marker lookup are emptied and the
        // data is reloaded from the stored branch coordinates.
        if (requestCode == 300) {

            if (mMap != null) {
                mMap.clear();
            }
            // A fresh map replaces the lookup, since mMap.clear has already removed the markers it
            // pointed to.
            markMap = new HashMap<>();

            if (SPWrapper.INSTANCE.getString("SP_USER_BRANCH_LONGITUDE").length() != 0 && SPWrapper.INSTANCE.getString("SP_USER_BRANCH_LATITUDE").length() != 0) {

                mLongitude = Double.valueOf(SPWrapper.INSTANCE.getString("SP_USER_BRANCH_LONGITUDE"));
                mLatitude = Double.valueOf(SPWrapper.INSTANCE.getString("SP_USER_BRANCH_LATITUDE"));
            } else {

                setDefaultMap();


            }
            // Same request and map handling as in onCreateView, now using the coordinates just
            // re-read.
            NetworkWrapper.getInstance().execute("pharmacy/nearest", new NetworkWrapper.ParamObject("latitude", String.valueOf(mLatitude)), new NetworkWrapper.ParamObject("longitude", String.valueOf(mLongitude)), new NetworkWrapper.ParamObject("distance", mDistanse));
            NetworkWrapper.getInstance().bindCallback("pharmacy/nearest", new NetworkWrapper.ResponseListener<PharmacyNetworkBean>() {

                @Override
                public void success(PharmacyNetworkBean bean) {

                    mBean = bean.data;
                    mStartPoint = new LatLng(mLatitude, mLongitude);

                    if (mMap != null) {

                        setUpMap(bean, new LatLng(mLatitude, mLongitude));
                    }

                    if (mMap == null) {

                        mapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                mMap = googleMap;
                                mMap.getUiSettings().setMyLocationButtonEnabled(false);
                                mMap.setMyLocationEnabled(true);

                                MapsInitializer.initialize(getActivity());

                                if (mMap != null) {

                                    setUpMap(bean, new LatLng(mLatitude, mLongitude));

                                }
                            }
                        });


                    }

                }

                @Override
                public void failure(SpiceException ex) {
                    Toast.makeText(getActivity(), "Не удалось получить список аптек", Toast.LENGTH_SHORT).show();
                }
            });

        }

    }



    //
    // если не можем определить позицию
    //
    private void setDefaultMap() {

        // Fixed fallback centre used when no branch coordinates are stored; it also empties the
        // marker lookup and sends its own nearest-pharmacy request.
        markMap = new HashMap<>();
        mLongitude = 37.6405444;
        mLatitude = 55.7447062;

        NetworkWrapper.getInstance().execute("pharmacy/nearest", new NetworkWrapper.ParamObject("latitude", String.valueOf(mLatitude)), new NetworkWrapper.ParamObject("longitude", String.valueOf(mLongitude)), new NetworkWrapper.ParamObject("distance", mDistanse));

        NetworkWrapper.getInstance().bindCallback("pharmacy/nearest", new NetworkWrapper.ResponseListener<PharmacyNetworkBean>() {
            @Override
            public void success(PharmacyNetworkBean bean) {

                mBean = bean.data;

                mStartPoint = new LatLng(mLatitude, mLongitude);

                if (mMap != null) {

                    setUpMap(bean, new LatLng(mLatitude, mLongitude));
                }

                if (mMap == null) {

                    mapView.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            mMap = googleMap;
                            mMap.getUiSettings().setMyLocationButtonEnabled(false);
                            mMap.setMyLocationEnabled(true);

                            MapsInitializer.initialize(getActivity());

                            if (mMap != null) {

                                setUpMap(bean, new LatLng(mLatitude, mLongitude));

                            }
                        }
                    });


                }

            }

            // A failure here is silent, with no toast.
            @Override
            public void failure(SpiceException ex) {

            }
        });

    }


    //
    // метод, который создает маркеры
    //
    private void setUpMap(PharmacyNetworkBean bean, LatLng point) {
        // Adds one marker per returned pharmacy at its parsed latitude and longitude, then centres
        // the camera on point. Double.valueOf will throw if a coordinate string cannot be parsed.
        mMap.setMyLocationEnabled(true);

        Marker marker;

        for (PharmacyNetworkBean.PharmacyBean phar : bean.data) {

            // defaultMarker takes a hue in degrees, so every pharmacy marker shares the same
            // colour.
            marker = mMap.addMarker(new MarkerOptions().position(new LatLng(Double.valueOf(phar.latitude), Double.valueOf(phar.longitude))).icon(BitmapDescriptorFactory.defaultMarker(195)));
            // Each marker is keyed to its bean so the click listener can fill the info panel.
            markMap.put(marker, phar);
        }

        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, mCameraDistanse));

        mMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {

            @Override
            public boolean onMyLocationButtonClick() {

                // Only the GPS provider is checked; if it is off, a dialog offers to open the
                // location settings screen.
                if (!isGPSEnabled(getActivity())) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    String message = getResources().getString(R.string.pharm_gps_dialog);

                    builder.setMessage(message)
                            .setPositiveButton("Да", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    getActivity().startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("Нет", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alert = builder.create();
                    alert.show();

                }

                // Returning false lets the map run its default my-location behaviour after the
                // dialog is shown.
                return false;
            }
        });
        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                mInfoView.setVisibility(View.VISIBLE);

                // The tag carries the bean to the info panel's click listener, which builds the
                // choose-or-call dialog from it.
                mInfoView.setTag(markMap.get(marker));

                mInfoTitle.setText(markMap.get(marker).name);
                mInfoAdress.setText(markMap.get(marker).address);
                // The opening-hours line is the label resource followed directly by the workTime
                // text, with no separator added.
                mInfoWorkTime.setText(getResources().getString(R.string.pharm_open_title)+markMap.get(marker).workTime);

                // The checkbox is hidden, so its listener below only runs if something makes it
                // visible again.
                mInfoCheckBox.setVisibility(View.GONE);

                mInfoCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (GetPharmCount() == 3) {

                            // Same three-entry rule as in the info dialog: the first stored
                            // pharmacy is dropped before adding.
                            int id = Integer.valueOf(DatabaseManager.INSTANCE.getList(PharmacyNetworkBean.PharmacyBean.class).get(0).id);
                            DatabaseManager.INSTANCE.deleteById(id, PharmacyNetworkBean.PharmacyBean.class);

                        }

                        DatabaseManager.INSTANCE.addObject(SortRecort(markMap.get(marker)), PharmacyNetworkBean.PharmacyBean.class);
                        Toast.makeText(getActivity(), R.string.pharm_you_choose_pharm, Toast.LENGTH_SHORT).show();
                        ((MainActivity) getActivity()).clearBackstack();
                        ((MainActivity) getActivity()).startFragment(new CartFragment(), false);
                    }
                });

                // Returning false keeps the map's default marker-click behaviour.
                return false;
            }
        });
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on empty map space closes the info panel.
                if (mInfoView.getVisibility() == View.VISIBLE) {
                    mInfoView.setVisibility(View.GONE);
                }
            }
        });

        mMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            private LatLng tmpPoint;

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

                // A reload starts only when none is running and the camera target is more than 5
                // km from mStartPoint. For example, a 0.05 degree move in latitude is 0.05 × π/180
                // × 6371 ≈ 5.56 km, which triggers it.
                if (mLoadFinished && CalculationByDistance(mStartPoint, cameraPosition.target) > 5) {


                    // The target is saved because cameraPosition is not passed to the response
                    // callback; on success it becomes the new start point.
                    tmpPoint = cameraPosition.target;

                    mLoadFinished = false;

                    mLoadingHolder.setVisibility(View.VISIBLE);


                    // Unlike the first load, the camera coordinates are sent as doubles rather
                    // than strings.
                    NetworkWrapper.getInstance().execute("pharmacy/nearest", new NetworkWrapper.ParamObject("latitude", cameraPosition.target.latitude), new NetworkWrapper.ParamObject("longitude", cameraPosition.target.longitude), new NetworkWrapper.ParamObject("distance", mDistanse));
                    NetworkWrapper.getInstance().bindCallback("pharmacy/nearest", new NetworkWrapper.ResponseListener<PharmacyNetworkBean>() {
                        @Override
                        public void success(PharmacyNetworkBean bean) {


                            mBean = bean.data;

                            mStartPoint = tmpPoint;
                            // Old markers are removed before addMarkers draws the new set.
                            mMap.clear();

                            addMarkers(bean);

                            mLoadFinished = true;
                            mLoadingHolder.setVisibility(View.GONE);

                        }

                        @Override
                        public void failure(SpiceException ex) {
                            // On failure the guard is reset but mStartPoint is not, so the next
                            // camera move more than 5 km away tries again.
                            mLoadFinished = true;
                            mLoadingHolder.setVisibility(View.GONE);
                        }
                    });

                }

            }
        });
    }


    /**
     * Draws markers for the reloaded set, records each one in markMap for click lookup, and hides
     * the map progress bar.
     */
    private void addMarkers(PharmacyNetworkBean bean) {


        markMapTemp = markMap;
        markMap.clear();

        Marker marker;

        for (PharmacyNetworkBean.PharmacyBean phar : bean.data) {

            if (!markMapTemp.containsValue(phar)) {


                marker = mMap.addMarker(new MarkerOptions().position(new LatLng(Double.valueOf(phar.latitude), Double.valueOf(phar.longitude))).icon(BitmapDescriptorFactory.defaultMarker(195)));
                markMap.put(marker, phar);
            }

        }
        progressBar.setVisibility(View.GONE);

    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears the menu first so that only the search menu shows while this fragment is active.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.action_search_click:

                ((MainActivity) getActivity()).clearBackstack();
                ((MainActivity) getActivity()).startFragment(new PharmaciesListSearchFragment(), true);
                break;
            default:
                break;
        }
        // The super call's result is returned even after handling search.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Haversine great-circle distance in kilometres. For example, (0,0) to (0,1) gives a =
     * sin²(0.5°) ≈ 7.6e-5, c ≈ 0.01745 rad, so the result is about 111.2 km.
     */
    private double CalculationByDistance(LatLng StartP, LatLng EndP) {
        int Radius = 6371;// radius of earth in Km
        double lat1 = StartP.latitude;
        double lat2 = EndP.latitude;
        double lon1 = StartP.longitude;
        double lon2 = EndP.longitude;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double c = 2 * Math.asin(Math.sqrt(a));
        double valueResult = Radius * c;
        double km = valueResult / 1;
        DecimalFormat newFormat = new DecimalFormat("####");
        Integer.valueOf(newFormat.format(km));
        double meter = valueResult % 1000;
        Integer.valueOf(newFormat.format(meter));

        // The value returned is Radius × c, unrounded.
        return Radius * c;
    }

    private int GetPharmCount() {

        // Counts the pharmacies stored in the database; the choose actions compare this with 3.
        return DatabaseManager.INSTANCE.getList(PharmacyNetworkBean.PharmacyBean.class).size();
    }

    /**
     * Writes the current time in milliseconds into the bean's sort field and returns the same bean
     * object.
     */
    private PharmacyNetworkBean.PharmacyBean SortRecort(PharmacyNetworkBean.PharmacyBean bean) {

        GregorianCalendar calendar = new GregorianCalendar();
        long milliseconds = calendar.getTimeInMillis();
        bean.sort = milliseconds;

        return bean;
    }

    /**
     * Returns whether the GPS location provider is enabled; network-based location is not
     * considered.
     */
    public boolean isGPSEnabled(Context mContext) {
        LocationManager locationManager = (LocationManager)
                mContext.getSystemService(Context.LOCATION_SERVICE);
        return locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

}
