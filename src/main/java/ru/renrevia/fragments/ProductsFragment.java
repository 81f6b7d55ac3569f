/*
 * Shows an endless, paged list of products from the catalog section given by the "ID" argument.
 * The base class builds requests through getRequest with the number of items already loaded and
 * turns each response into rows through getData. Tapping a product opens
 * ProductDetalizationFragment with its id. updateActionBar sets the title from "SUBCAT_NAME" and
 * reports the screen to Google Analytics.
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

public class ProductsFragment extends BaseArrayAdapterFragment<ResponseBean, ProductNetworkBean.ProductBean> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu runs and installs the main menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).DefaultSearchBarView();
        ((MainActivity)getActivity()).getMyActionBar().setDisplayHomeAsUpEnabled(true);
        // Pull-to-refresh is turned off, so new items are loaded only by paging.
        disablePullToRefresh();
    }

    @Override
    protected BaseEndlessAdapter getEndlessAdapter() {
        return new ProductsAdapter(getActivity(), this);
    }

    private int mPage = 1;

    @Override
    protected ArrayList<ProductNetworkBean.ProductBean> getData(ResponseBean bean) {
        ArrayList<ProductNetworkBean.ProductBean> list = new ArrayList<>();
        // Reads the "product/getList" part of the response; null data gives an empty list, so the
        // adapter never gets null.
        ProductNetworkBean pbean = bean.getResponse("product/getList", ProductNetworkBean.class);
        if (pbean.data != null) {
            list = pbean.data;
        }
        // The counter goes up once for every response parsed, including empty ones.
        mPage++;
        return list;
    }

    @Override
    protected void onItemClick(int position, ProductNetworkBean.ProductBean bean) {
        Bundle bun = new Bundle();
        // Unlike the collection screen, the id is passed as a String and no collection data is
        // added.
        bun.putString("productId", bean.id);
        ProductDetalizationFragment f = new ProductDetalizationFragment();
        f.setArguments(bun);
        startFragment(f, true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.main_menu, menu);
    }

    @Override
    protected SpiceRequest getRequest(int skip) {
        JsonObject filter = new JsonObject();
        filter.addProperty("section", getArguments().getString("ID"));

        // The branch parameter is added only when a non-empty branch is saved; otherwise the
        // request is the same except for that parameter.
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
                    new NetworkWrapper.ParamObject("offset", skip));
        }
    }

    @Override
    protected void updateActionBar(ActionBar bar) {
        bar.setTitle(getArguments().getString("SUBCAT_NAME"));
        JsonObject value = new JsonObject();
        // Any NullPointerException in this block is caught and printed, which skips the later
        // reports but keeps the title.
        try {
            value.add("Catalogy", new JsonPrimitive(getArguments().getString("SUBCAT_NAME")));
            Tracker t = ((RenreviaApplication)getActivity().getApplication()).getTracker();
            // Sends an event whose action is the JSON string {"Catalogy": section name}, then a
            // separate screen view named by the products_screen string.
            t.send(new HitBuilders.EventBuilder()
                    .setCategory("Screen")
                    .setAction(value.toString())
                    .build());
            // Takes the tracker from the application again; setScreenName applies to the screen
            // view sent next.
            Tracker SlideTracker = ((RenreviaApplication)getActivity().getApplication()).getTracker();
            SlideTracker.setScreenName(getResources().getString(R.string.products_screen));
            SlideTracker.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (NullPointerException npe){ npe.printStackTrace();}
    }

    private SearchView mSearchView;

}
