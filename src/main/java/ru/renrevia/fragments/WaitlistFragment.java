/*
 * Lists the products in the user's waiting list for their chosen branch, and opens a product's
 * detail screen on tap. BaseArrayAdapterFragment drives it: getRequest builds a "waitingList/get"
 * request, getData turns the response into the product list for the ProductsAdapter from
 * getEndlessAdapter, and onItemClick handles taps. onResume shows progress and starts a refresh,
 * turns off pull-to-refresh and marks all data as loaded, then records a screen view. getData
 * hides the progress again.
 */
package ru.renrevia.fragments;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.gson.JsonObject;
import com.octo.android.robospice.request.SpiceRequest;

import java.util.ArrayList;

import ru.renrevia.RenreviaApplication;
import ru.renrevia.R;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.adapters.ProductsAdapter;
import ru.renrevia.beans.ProductNetworkBean;
import ru.renrevia.beans.ResponseBean;
import ru.renrevia.beans.WaitlistNetworkBean;
import ru.renrevia.loaders.NetworkWrapper;
import ru.renrevia.requests.BaseRequest;
import ru.zalvotor.baseapplication.adapters.BaseEndlessAdapter;
import ru.zalvotor.baseapplication.fragments.BaseArrayAdapterFragment;
import ru.zalvotor.baseutils.SPWrapper;

public class WaitlistFragment
        extends BaseArrayAdapterFragment<ResponseBean, ProductNetworkBean.ProductBean> {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Progress is shown before the refresh starts and is hidden in getData once a response
        // arrives.
        fadeInProgress(false);
        onRefreshStarted(null);

        ((MainActivity) getActivity()).DefaultSearchBarView();

        ((MainActivity) getActivity()).UpdateMenu();

        disablePullToRefresh();
        // Marked complete because getRequest ignores pSkip and always asks for offset 0, so the
        // whole list comes in one response.
        setAllDataLoaded(true);

        ((RenreviaApplication) getActivity().getApplication()).getTracker().setScreenName(getResources().getString(R.string.withlist_screen));
        ((RenreviaApplication) getActivity().getApplication()).getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected BaseEndlessAdapter getEndlessAdapter() {
        return new ProductsAdapter(getActivity(), this);
    }

    @Override
    protected ArrayList<ProductNetworkBean.ProductBean> getData(ResponseBean pData) {
        ArrayList<ProductNetworkBean.ProductBean> data = new ArrayList<>();

        // Uses the same "waitingList/get" key as the request built in getRequest.
        WaitlistNetworkBean pbean = pData.getResponse("waitingList/get", WaitlistNetworkBean.class);

        // If the response has no data, the empty list made above is returned.
        if (pbean.data != null) {
            data = pbean.data.products;


        }

        // Runs whether or not data was present, so the progress never stays up after a response.
        fadeOutProgress();
        return data;
    }

    @Override
    protected void onItemClick(int position, ProductNetworkBean.ProductBean pItem) {
        Bundle bun = new Bundle();
        // Only the product id is passed on, under the key "productId".
        bun.putString("productId", pItem.id);
        ProductDetalizationFragment f = new ProductDetalizationFragment();
        f.setArguments(bun);

        startFragment(f, true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears items added by super, so the menu holds only what main_menu inflates.
        menu.clear();
        inflater.inflate(R.menu.main_menu, menu);
    }

    @Override
    protected SpiceRequest getRequest(int pSkip) {

        // The branch comes from SPWrapper under "SP_USER_BRANCH" and must be non-null and
        // non-empty; an empty string takes the toast path below.
        if (SPWrapper.INSTANCE.getString("SP_USER_BRANCH") != null && SPWrapper.INSTANCE.getString("SP_USER_BRANCH").length() > 0) {
            JsonObject context = new JsonObject();
            context.addProperty("branchId",
                    SPWrapper.INSTANCE.getString("SP_USER_BRANCH"));

            // limit and offset are both fixed at 0; the branch id travels inside the context
            // object, with slim set to true.
            return NetworkWrapper.getInstance()
                    .getRequest("waitingList/get",
                            new NetworkWrapper.ParamObject("limit", 0),
                            new NetworkWrapper.ParamObject("offset", 0),
                            new NetworkWrapper.ParamObject("slim", true),
                            new NetworkWrapper.ParamObject("context", context));
        } else {
            Toast.makeText(getActivity(), R.string.prod_branch_isnot_choosen, Toast.LENGTH_SHORT).show();
            // No request is made without a branch; the user only sees the toast.
            return null;
        }
    }

    @Override
    protected void updateActionBar(ActionBar pActionBar) {
        // Title shown in the action bar while this screen is active.
        pActionBar.setTitle(R.string.settings_wait_list);
    }
}
