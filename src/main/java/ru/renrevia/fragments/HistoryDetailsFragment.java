/*
 * Shows one past order, passed in as a serialized OrderBean under "HISTORY". The screen lists its
 * products, status and total, with a header holding the pharmacy's details and a small map.
 * onCreateView uses the bean and local tables to decide whether the cancel and repeat buttons
 * show. Cancelling asks for confirmation, sends an analytics report built from the adapter's
 * items, then starts a CancelOrderLoader. Repeating writes the order's lines into the local
 * CartAddBean table, sends that table to "cart/setPositions", and on an "ok" reply opens the cart
 * with the back stack cleared. The MapView is given its lifecycle calls from onCreateView,
 * onResume and onDestroy.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.octo.android.robospice.persistence.exception.SpiceException;

import java.util.ArrayList;
import java.util.GregorianCalendar;

import ru.renrevia.R;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.adapters.HistoryDetailsAdapter;
import ru.renrevia.beans.CancelOrder;
import ru.renrevia.beans.CartAddBean;
import ru.renrevia.beans.CartNetworkBean;
import ru.renrevia.beans.HistoryNetworkBean;
import ru.renrevia.beans.ProductNetworkBean;
import ru.renrevia.components.network.component.requests.CancelOrderModel;
import ru.renrevia.components.network.component.requests.CancelOrderRequestStr;
import ru.renrevia.components.network.loaders.CancelOrderLoader;
import ru.renrevia.loaders.NetworkWrapper;
import ru.renrevia.utils.Analytics.YaOrerModel;
import ru.renrevia.utils.Toolbox;
import ru.renrevia.utils.YaMetric;
import ru.renrevia.utils.time.TimeMashine;
import ru.zalvotor.baseapplication.db.DatabaseManager;
import ru.zalvotor.baseutils.SPWrapper;

public class HistoryDetailsFragment extends Fragment implements  View.OnClickListener,HistoryDetailsAdapter.AdapterClicks
{

    ListView mList;
    LinearLayout mRoot;
    private View hadView;
    private HistoryDetailsAdapter mAdapter;
    private HistoryNetworkBean.OrderBean mBean;
    /**
     * Kept so a new cancel request can cancel the one started by an earlier tap.
     */
    CancelOrderLoader loader;
    private Button mBlueCAncelBtn;
    private TextView mShowMap;
    private RelativeLayout mapContainer;
    TextView mStatusEtxt;
    TextView mFinalPrice;
    Button mRepeat;
    MapView mapView;
    /**
     * Assigned in the map-ready callback. Being static, it is shared by every instance of this
     * fragment.
     */
    private static GoogleMap mMap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_history_details,container,false);
        mList=(ListView) v.findViewById(R.id.frag_hist_det_listview);
        mStatusEtxt=(TextView) v.findViewById(R.id.frag_hist_det_status_txt);
        mFinalPrice=(TextView) v.findViewById(R.id.frag_hist_det_final_price_txt);
        mRepeat=(Button)v.findViewById(R.id.repeat_order);
        mRoot=(LinearLayout) v.findViewById(R.id.root);

        // Precondition: the caller puts the order under "HISTORY", as HistoryFragment.onItemClick
        // does.
        mBean = (HistoryNetworkBean.OrderBean)getArguments().getSerializable("HISTORY");
        mRepeat.setOnClickListener(this);

        LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with mList as parent and attachToRoot false, so it gets list layout params
        // without being attached; it is added as a list header further down.
        final View headerView = inflater2.inflate(R.layout.footer_history, mList, false);
        mBlueCAncelBtn = (Button) v.findViewById(R.id.cancel_order);
        mBlueCAncelBtn.setOnClickListener(this);
        // The button is hidden only when the status is not "N" and canNotBeCanceled is true. For
        // example, status "N" with canNotBeCanceled true still shows it, and the dialog handler
        // then answers with a toast.
        if(!mBean.status.equals("N") && mBean.canNotBeCanceled){
            mBlueCAncelBtn.setVisibility(View.GONE);
        } else {
            mBlueCAncelBtn.setVisibility(View.VISIBLE);
        }

        assert mBean != null;
        // The checks below can hide the button again. A server cancelRequest with a datetime hides
        // it and deletes the local CancelOrder row for this id. With no cancelRequest, any local
        // CancelOrder row for the id hides it.
        if(mBean.cancelRequest != null){

            if(mBean.cancelRequest.datetime != null) {
                mBlueCAncelBtn.setVisibility(View.GONE);
                DatabaseManager.INSTANCE.deleteById(Long.valueOf(mBean.id), CancelOrder.class);
            }
        } else {
            CancelOrder cancelOrder = DatabaseManager.INSTANCE.getObject(mBean.id, CancelOrder.class);

            if(cancelOrder != null){
                mBlueCAncelBtn.setVisibility(View.GONE);
            }
        }


        long ordertime =TimeMashine.MilleseconfFromDate(mBean.date);
        GregorianCalendar time=new GregorianCalendar ();

        long curentime= time.getTimeInMillis();

        // 86400000 ms is 24 hours. An order dated 3 hours ago gives a difference of 10800000,
        // which is below the limit, so Repeat stays hidden until a full day has passed.
        if((curentime-ordertime) < 86400000){
            mRepeat.setVisibility(View.GONE);
        } else
            mRepeat.setVisibility(View.VISIBLE);

        // The header reuses the cart footer layout, with the shop-choice button hidden and the
        // shop-details block shown.
        headerView.findViewById(R.id.footer_cart_choose_shop_btn).setVisibility(View.GONE);
        headerView.findViewById(R.id.footer_cart_shop_det_holder).setVisibility(View.VISIBLE);

        mShowMap = (TextView) headerView.findViewById(R.id.show_map);
        mapContainer = (RelativeLayout) headerView.findViewById(R.id.map_container);
        mapView = (MapView) headerView.findViewById(R.id.frag_pharm_map);
        // MapView needs its lifecycle calls forwarded by hand; onResume and onDestroy below
        // complete the set.
        mapView.onCreate(savedInstanceState);

        ((TextView)headerView.findViewById(R.id.footer_cart_shop_name)).setText(mBean.pharmacy.name);
        ((TextView)headerView.findViewById(R.id.footer_cart_shop_adress)).setText(mBean.pharmacy.address);
        ((TextView)headerView.findViewById(R.id.footer_cart_shop_tel)).setText(mBean.pharmacy.phone);
        ((TextView)headerView.findViewById(R.id.footer_cart_shop_work_time)).setText(mBean.pharmacy.workTime);

        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mMap = googleMap;
                mMap.getUiSettings().setMyLocationButtonEnabled(false);

                // The user's location dot is shown, while the my-location button was turned off
                // just above.
                mMap.setMyLocationEnabled(true);

                MapsInitializer.initialize(getActivity());

                // The pharmacy's coordinates are strings. Double.valueOf throws
                // NumberFormatException if they are not numeric, and NullPointerException if they
                // are null.
                LatLng ll = new LatLng(Double.valueOf(mBean.pharmacy.latitude),Double.valueOf(mBean.pharmacy.longitude));

                final MarkerOptions pinPharm = new MarkerOptions().position(new LatLng(ll.latitude, ll.longitude))
                        .icon(BitmapDescriptorFactory.defaultMarker(195.0F));


                mMap.addMarker(pinPharm);

                CameraUpdateFactory.newLatLngZoom(new LatLng(ll.latitude,ll.longitude),10);
                // Centres the camera on the pharmacy at zoom 15. Scrolling is then disabled so the
                // map stays on that spot.
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(ll,15));
                mMap.getUiSettings().setScrollGesturesEnabled(false);
            }
        });

        mShowMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapVisible();
            }
        });

        headerView.findViewById(R.id.direction).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShowLocationRoute();
            }
        });

        // The call action is wired only when a phone number exists; otherwise the control is
        // hidden.
        if(mBean.pharmacy.phone != null)
            headerView.findViewById(R.id.call_pharm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    CallToPharm();
                }
            });

        else
            headerView.findViewById(R.id.call_pharm).setVisibility(View.GONE);


        mStatusEtxt.setText(Toolbox.getStatus(mBean.status));
        // The order sum is concatenated directly with the currency string from resources.
        mFinalPrice.setText(mBean.sum+getResources().getString(R.string.rubles));

        mAdapter = new HistoryDetailsAdapter(getActivity());
        mAdapter.setAdapterClicks(this);
        // The header is added before setAdapter, which ListView requires on older Android
        // versions.
        mList.addHeaderView(headerView);
        mList.setAdapter(mAdapter);

        ArrayList<ProductNetworkBean.ProductBean>  mProducts = new ArrayList<ProductNetworkBean.ProductBean>();

        // When products is null the adapter gets an empty list.
        if(mBean.products != null)
            for(HistoryNetworkBean.OrderProductBean prod: mBean.products)
            {
                // Copies the count and price stored with the order into each product's data
                // object, so the adapter shows the ordered values. This modifies beans inside
                // mBean.
                prod.data.count=prod.count;
                prod.data.price=prod.price;
                mProducts.add(prod.data);
            }

        mAdapter.setData(mProducts);

        return  v;
    }

    @Override
    public void onResume()
    {
        // Forwards resume to the MapView before the fragment's own resume work.
        mapView.onResume();
        super.onResume();
        ((MainActivity)getActivity()).setSupportActionBarTitle(getResources().getString(R.string.hist_actionbar_title));
        ((MainActivity)getActivity()).DefaultSearchBarView();
        ((MainActivity)getActivity()).UpdateMenu();

    }
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        mapView.onDestroy();

    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.repeat_order:
                // A confirmation dialog appears when the status is not "D", or when
                // TimeMashine.isOrderDelivered returns true for statusChangedAt. Otherwise
                // RepeatOrder runs at once without asking.
                if(!mBean.status.equals("D") || TimeMashine.isOrderDelivered(mBean.statusChangedAt)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Будет создан новый заказ. Продолжить?")
                            .setPositiveButton("Да", new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface d, int id) {

                                    RepeatOrder();
                                    d.dismiss();

                                }
                            })
                            .setNegativeButton("Нет", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface d, int id) {
                                    d.cancel();
                                }
                            });

                    AlertDialog alert = builder.create();
                    alert.show();
                }
                else
                    RepeatOrder();

                break;
            case R.id.cancel_order:
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                String message = getResources().getString(R.string.order_cancel_dialog);
                builder.setMessage(message)
                        .setPositiveButton("Да", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface d, int id) {
                                // canNotBeCanceled is checked again here because the button can be
                                // visible with it set (status "N", see onCreateView). In that case
                                // only a toast is shown.
                                if (!mBean.canNotBeCanceled){
                                    // The analytics report is built from the adapter's items
                                    // before the cancel request is sent.
                                    SendCancelReport();
                                    cancelOrder(mBean.id);
                                } else {
                                    Toast.makeText(getActivity(), getResources().getString(R.string.error_history_cancelorder), Toast.LENGTH_SHORT).show();
                                }
                                d.dismiss();

                            }
                        })
                        .setNegativeButton("Нет", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface d, int id) {
                                d.cancel();
                            }
                        });

                AlertDialog alert = builder.create();
                alert.show();

                break;

        }
    }

    /**
     * Returns true only when the GPS location provider is enabled on the device.
     */
    public boolean isGPSEnabled (Context mContext)
    {
        LocationManager locationManager = (LocationManager)
                mContext.getSystemService(Context.LOCATION_SERVICE);
        return locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
    /**
     * Adapter callback: opens the tapped product's detail screen, passing its id under
     * "productId".
     */
    public void onShowClick(ProductNetworkBean.ProductBean bean){
        Bundle arg = new Bundle();

        arg.putString("productId",bean.id);
        ProductDetalizationFragment f = new ProductDetalizationFragment();
        f.setArguments(arg);
        ((MainActivity)getActivity()).startFragment(f, true);
    }
    /**
     * For example, latitude "55.75" and longitude "37.62" give location "55.75,37.62", added as
     * the daddr query parameter. The resulting map link is opened with ACTION_VIEW.
     */
    private void ShowLocationRoute(){
        String latitude =mBean.pharmacy.latitude;
        String longitude =mBean.pharmacy.longitude;
        String location =latitude+","+ longitude;
        Uri.Builder uriBuilder = Uri.parse("http://maps.google.com/maps?").buildUpon();
        uriBuilder.appendQueryParameter("daddr", location);

        Intent intent = new Intent(Intent.ACTION_VIEW, uriBuilder.build());
        startActivity(intent);
    }
    private void cancelOrder(String orderId){

        // Passing false means cancel is called without asking to interrupt the earlier loader.
        if(loader != null)
            loader.cancel( false);

        // The loader is handed the cancel button and the status text view.
        loader =  new CancelOrderLoader(getActivity(), mBlueCAncelBtn, mStatusEtxt);

        loader.execute(new CancelOrderRequestStr().makeRequest(new CancelOrderModel(orderId,false)));

    }

    /**
     * Builds an analytics model from the adapter's rows. Two items "A" at price 100 and "B" at
     * price 50 give ["A","B"] and [{"A":100},{"B":50}], with a count of 2. The region comes from
     * SP_USER_BRANCH_NAME.
     */
    private YaOrerModel GetOrderParam(){

        JsonArray arr= new JsonArray();
        JsonArray arrProd = new JsonArray();

        for(int i=0;i<mAdapter.getCount(); i++){
            arr.add(new JsonPrimitive( mAdapter.getItem(i).name));

            JsonObject prodItem = new JsonObject();
            prodItem.add(mAdapter.getItem(i).name, new JsonPrimitive( mAdapter.getItem(i).price));
            arrProd.add(prodItem);
        }


        YaOrerModel orerModel = new YaOrerModel(arr.toString(),
                arrProd.toString(),
                mBean.sum,
                mAdapter.getCount(),
                SPWrapper.INSTANCE.getString("SP_USER_BRANCH_NAME"),
                mBean.pharmacy.id,
                mBean.number);

        return orerModel;
    }

    private void SendCancelReport(){
        YaOrerModel yaOrerModel = GetOrderParam();
        // The model keeps both product lists as JSON text, so they are parsed back into arrays
        // before being passed to YaMetric.
        YaMetric.CancelOrder(GetJsonArrayFromString(yaOrerModel.getProducts()),
                GetJsonArrayFromString(yaOrerModel.getProductsAndCosts()),
                yaOrerModel.getCost(),
                yaOrerModel.getCount(),
                yaOrerModel.getRegion(),
                yaOrerModel.getStore(),
                mBean.number);
    }

    private void CallToPharm(){
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", mBean.pharmacy.phone, null));
        startActivity(intent);
    }

    private void MapVisible(){

        // Toggles the map container and switches the link text between its show and collapse
        // labels.
        if(mapContainer.getVisibility() == View.VISIBLE){
            mapContainer.setVisibility(View.GONE);

            mShowMap.setText("На карте");
        } else {
            mapContainer.setVisibility(View.VISIBLE);

            mShowMap.setText("Свернуть карту");
        }


    }

    private void RepeatOrder(){
            // Each order line becomes a CartAddBean row holding the product id and the ordered
            // count.
            for (int i = 0; i < mBean.products.size(); i++) {
                CartAddBean mCartBean = new CartAddBean();
                mCartBean.productId = mBean.products.get(i).data.id;
                mCartBean.quantity = mBean.products.get(i).count;

                    DatabaseManager.INSTANCE.addObject(mCartBean, CartAddBean.class);

            }

            // The whole table is read back, so the positions sent include any rows that were
            // already there.
            ArrayList<CartAddBean> cartList = DatabaseManager.INSTANCE.getList(CartAddBean.class);

            JsonArray prodArray = new JsonArray();

            for(CartAddBean bean : cartList){

                JsonObject object = new JsonObject();
                // productId is sent as a string; quantity is sent as its own type.
                object.addProperty("productId", String.valueOf(bean.productId));
                object.addProperty("quantity", bean.quantity);
                prodArray.add(object);
            }


        NetworkWrapper.getInstance().execute("cart/setPositions", new NetworkWrapper.ParamObject("positions", prodArray));

        // The callback is bound under the same method key passed to execute just above.
        NetworkWrapper.getInstance().bindCallback("cart/setPositions", new NetworkWrapper.ResponseListener<CartNetworkBean>() {
            @Override
            public void success(CartNetworkBean bean) {

                // Only an "ok" status updates the cart badge from the table size, sets the
                // CARTUPDATE flag, clears the back stack and opens CartFragment.
                if(bean.status.equals("ok")) {
                    ((MainActivity)getActivity()).setCartItemsCount(DatabaseManager.INSTANCE.getList(CartAddBean.class).size());
                    SPWrapper.INSTANCE.putBoolean("CARTUPDATE",true);

                    ((MainActivity)getActivity()).clearBackstack();
                    ((MainActivity)getActivity()).startFragment(new CartFragment(), false);
                }

            }

            @Override
            public void failure(SpiceException spiceException) {

            }
        });
    }
    /**
     * Gson's getAsJsonArray throws IllegalStateException if the text does not parse to an array.
     */
    private JsonArray GetJsonArrayFromString(String jsonarray) {
        JsonParser parser = new JsonParser();
        JsonElement tradeElement = parser.parse(jsonarray);
        return tradeElement.getAsJsonArray();
    }

}
