/*
 * Shows an endless, paged list of products from one collection, identified by the float "id"
 * argument. The base class calls getRequest with the number of items already loaded, then passes
 * each response to getData, which returns that page's products. On resume the fragment themes the
 * toolbar with the collection's color and title and saves the collection id and title in
 * SPWrapper. Tapping a product opens ProductDetalizationFragment with the product id and the
 * collection id and color.
 */
package ru.renrevia.fragments;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.octo.android.robospice.request.SpiceRequest;
import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;

import ru.renrevia.RenreviaApplication;
import ru.renrevia.R;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.adapters.ProductsAdapter;
import ru.renrevia.beans.ProductNetworkBean;
import ru.renrevia.beans.ResponseBean;
import ru.renrevia.loaders.NetworkWrapper;
import ru.zalvotor.baseapplication.adapters.BaseEndlessAdapter;
import ru.zalvotor.baseapplication.fragments.BaseArrayAdapterFragment;
import ru.zalvotor.baseutils.SPWrapper;

public class ProductsCollectionFragment extends BaseArrayAdapterFragment<ResponseBean, ProductNetworkBean.ProductBean> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).SetCurrentCollectionId(getArguments().getFloat("id"));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).DefaultSearchBarView();
        ((MainActivity) getActivity()).UpdateMenu();
        ((MainActivity) getActivity()).SetColorToolbar(getArguments().getString("color"));
        ((MainActivity) getActivity()).setSupportActionBarTitle(getArguments().getString("title"));
        // String.valueOf of a float stores a decimal form, so collection id 7 is saved as "7.0".
        SPWrapper.INSTANCE.putString("SP_COLLECTION_POSITION", String.valueOf(getArguments().getFloat("id")));
        SPWrapper.INSTANCE.putString("SP_COLLECTION_TITLE", String.valueOf(getArguments().getString("title")));
        // Pull-to-refresh is turned off, so new items are loaded only by paging.
        disablePullToRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected BaseEndlessAdapter getEndlessAdapter() {
        // ProductsAdapter gets this fragment as its endless-list host, which is how further pages
        // are requested.
        return new ProductsAdapter(getActivity(), this);
    }

    private int mPage = 1;

    @Override
    protected ArrayList<ProductNetworkBean.ProductBean> getData(ResponseBean bean) {
        ArrayList<ProductNetworkBean.ProductBean> list = new ArrayList<>();
        // Reads the "product/getList" part of the response; a page with null data yields an empty
        // list rather than null.
        ProductNetworkBean pbean = bean.getResponse("product/getList", ProductNetworkBean.class);
        if (pbean.data != null) {
            list = pbean.data;
        }
        // The page counter goes up once for every response parsed, whether or not it held
        // products.
        mPage++;
        return list;
    }

    @Override
    protected void onItemClick(int position, ProductNetworkBean.ProductBean bean) {
        Bundle bun = new Bundle();
        // The product id is passed as a Serializable; the collection id and color go with it so
        // the detail screen can keep the collection context.
        bun.putSerializable("productId", bean.id);
        bun.putFloat("collection_id", getArguments().getFloat("id"));
        bun.putString("collection_color", getArguments().getString("color"));
        ProductDetalizationFragment f = new ProductDetalizationFragment();
        f.setArguments(bun);
        startFragment(f, true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Drops items from earlier fragments and installs the main menu.
        menu.clear();
        inflater.inflate(R.menu.main_menu, menu);
    }

    @Override
    protected SpiceRequest getRequest(int skip) {
        JsonObject filter = new JsonObject();
        // The float id goes into the filter as a JSON number, so id 7 is sent as 7.0.
        filter.addProperty("collectionId", getArguments().getFloat("id"));

        SPWrapper.INSTANCE.putString("SP_COLLECTION_POSITION", String.valueOf(getArguments().getFloat("id")));

        // A saved, non-empty branch is sent with the request; without one the request adds
        // slim=true in its place.
        if(SPWrapper.INSTANCE.getString("SP_USER_BRANCH") != null && SPWrapper.INSTANCE.getString("SP_USER_BRANCH").length() > 0) {
            return NetworkWrapper.getInstance().getRequest("product/getList",
                    new NetworkWrapper.ParamObject("branch", SPWrapper.INSTANCE.getString("SP_USER_BRANCH")),
                    new NetworkWrapper.ParamObject("filter", filter),
                    new NetworkWrapper.ParamObject("limit", 25),
                    new NetworkWrapper.ParamObject("offset", skip));
        } else {
            return NetworkWrapper.getInstance().getRequest("product/getList",
                    new NetworkWrapper.ParamObject("filter", filter),
                    new NetworkWrapper.ParamObject("limit", 25),
                    new NetworkWrapper.ParamObject("offset", skip),
                    new NetworkWrapper.ParamObject("slim", true));
        }
    }

    @Override
    protected void updateActionBar(ActionBar bar) {
        // The title comes from the "title" argument, but the analytics payload below uses
        // "SUBCAT_NAME".
        bar.setTitle(getArguments().getString("title"));
        JsonObject value = new JsonObject();
        // Any NullPointerException in this block is caught and printed, so the reports after it
        // are skipped while the title set above stays.
        try {
            value.add("Catalogy", new JsonPrimitive(getArguments().getString("SUBCAT_NAME")));
            Tracker t = ((RenreviaApplication)getActivity().getApplication()).getTracker();
            // The same JSON string, such as {"Catalogy":"..."}, is sent both to the Google
            // Analytics tracker and to AppMetrica under the "Screen" category.
            t.send(new HitBuilders.EventBuilder()
                    .setCategory("Screen")
                    .setAction(value.toString())
                    .build());
            AppMetrica.reportEvent("Screen", value.toString());
        } catch (NullPointerException npe){ npe.printStackTrace();}
    }

    private SearchView mSearchView;

}
