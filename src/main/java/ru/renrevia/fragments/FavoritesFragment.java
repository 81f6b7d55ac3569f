/*
 * Shows the products the user has saved as favourites. getRequest reads every FavoriteBean row
 * from the local database, puts their Id values into an "id" filter, and builds a
 * "product/getList" request. getData pulls the product list out of the response under that same
 * key. onResume refreshes the list each time the screen returns, turns pull-to-refresh off and
 * marks all data as loaded. Tapping an item opens that product's detail screen.
 */
package ru.renrevia.fragments;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuInflater;

import com.google.android.gms.analytics.HitBuilders;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.octo.android.robospice.request.SpiceRequest;

import java.util.ArrayList;

import ru.renrevia.RenreviaApplication;
import ru.renrevia.R;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.adapters.ProductsAdapter;
import ru.renrevia.beans.FavoriteBean;
import ru.renrevia.beans.ProductNetworkBean;
import ru.renrevia.beans.ResponseBean;
import ru.renrevia.loaders.NetworkWrapper;
import ru.zalvotor.baseapplication.adapters.BaseEndlessAdapter;
import ru.zalvotor.baseapplication.db.DatabaseManager;
import ru.zalvotor.baseapplication.fragments.BaseArrayAdapterFragment;
import ru.zalvotor.baseutils.SPWrapper;

public class FavoritesFragment extends BaseArrayAdapterFragment<ResponseBean,ProductNetworkBean.ProductBean>
{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu below is never called for this fragment.
        setHasOptionsMenu(true);
    }
    @Override
    public void onResume()
    {
        super.onResume();
        fadeInProgress(false);
        // Refreshes on every resume, so the list matches the favourites table as it stands at that
        // moment.
        onRefreshStarted(null);
        ((RenreviaApplication) getActivity().getApplication()).getTracker().setScreenName(getResources().getString(R.string.favorite_screen));
        ((RenreviaApplication) getActivity().getApplication()).getTracker().send(new HitBuilders.ScreenViewBuilder().build());
        ((MainActivity)getActivity()).DefaultSearchBarView();
        ((MainActivity)getActivity()).UpdateMenu();
        disablePullToRefresh();
        setAllDataLoaded(true);


    }

    @Override
    protected BaseEndlessAdapter getEndlessAdapter()
    {
        return new ProductsAdapter(getActivity(),this);
    }

    @Override
    protected ArrayList<ProductNetworkBean.ProductBean> getData(ResponseBean bean) {

        ArrayList<ProductNetworkBean.ProductBean> list1 =new ArrayList<>();
        // Looks the response up by the same method key the request in getRequest uses. If data is
        // null, the empty list created above is returned instead.
        ProductNetworkBean pbean= bean.getResponse("product/getList",ProductNetworkBean.class);
        if(pbean.data!=null)
            list1 =  pbean.data;

        // Progress is faded in off in onResume and faded out here, once a response has been
        // parsed.
        fadeOutProgress();
        return list1;
    }

    @Override
    protected void onItemClick(int position,ProductNetworkBean.ProductBean bean)
    {

        Bundle bun=new Bundle();
        // ProductDetalizationFragment reads the product id back under the "productId" key.
        bun.putString("productId",bean.id);
        ProductDetalizationFragment f = new ProductDetalizationFragment();
        f.setArguments(bun);
        startFragment(f,true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first keeps items from an earlier fragment's menu from piling up with
        // main_menu.
        menu.clear();
        inflater.inflate(R.menu.main_menu, menu);

    }
    @Override
    protected SpiceRequest getRequest(int skip)
    {
        JsonObject filter = new JsonObject();
        JsonArray idArray = new JsonArray();

        // With no saved favourites the loop adds nothing and the filter is sent with an empty "id"
        // array.
        ArrayList<FavoriteBean>  arrayList=  DatabaseManager.INSTANCE.getList(FavoriteBean.class);
        for(FavoriteBean entry : arrayList)
            idArray.add(new JsonPrimitive(entry.Id));

        filter.add("id", idArray);

        // The branch parameter is sent only when a non-empty value is stored under SP_USER_BRANCH.
        // Otherwise the request is the same but leaves branch out. Both send limit 0 and the base
        // class's skip as offset.
        if(SPWrapper.INSTANCE.getString("SP_USER_BRANCH")!=null && SPWrapper.INSTANCE.getString("SP_USER_BRANCH").length()>0) {
            SpiceRequest request = NetworkWrapper.getInstance().getRequest("product/getList",
                    new NetworkWrapper.ParamObject("branch", SPWrapper.INSTANCE.getString("SP_USER_BRANCH")),
                    new NetworkWrapper.ParamObject("filter", filter),
                    new NetworkWrapper.ParamObject("limit", 0),
                    new NetworkWrapper.ParamObject("offset", skip),
                    new NetworkWrapper.ParamObject("slim", true));
            return request;
        }
        else {
            SpiceRequest request = NetworkWrapper.getInstance().getRequest("product/getList",
                    new NetworkWrapper.ParamObject("filter", filter),
                    new NetworkWrapper.ParamObject("limit", 0),
                    new NetworkWrapper.ParamObject("offset", skip),
                    new NetworkWrapper.ParamObject("slim", true));
            return request;
        }

    }

    @Override
    protected void updateActionBar(ActionBar bar)
    {
        bar.setTitle(R.string.settings_favorites_actionbar_title);
    }
}
