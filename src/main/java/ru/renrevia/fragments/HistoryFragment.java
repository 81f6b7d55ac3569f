/*
 * Shows the user's past orders in pages, loaded from "order/history". getRequest sends the base
 * class's skip as offset, with a limit from getMaxLimit, delivered orders on top and slim output.
 * getData extracts the list under the same key, or an empty list when data is null. Tapping a row
 * passes the whole OrderBean, serialized under "HISTORY", to HistoryDetailsFragment.
 */
package ru.renrevia.fragments;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuInflater;

import com.octo.android.robospice.request.SpiceRequest;

import java.util.ArrayList;

import ru.renrevia.R;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.adapters.HistoryAdapter;
import ru.renrevia.beans.HistoryNetworkBean;
import ru.renrevia.beans.ResponseBean;
import ru.renrevia.loaders.NetworkWrapper;
import ru.zalvotor.baseapplication.adapters.BaseEndlessAdapter;
import ru.zalvotor.baseapplication.fragments.BaseArrayAdapterFragment;

public class HistoryFragment extends BaseArrayAdapterFragment<ResponseBean,HistoryNetworkBean.OrderBean> {

    @Override
    protected int getMaxLimit() {
        // Page size, also sent as limit. A skip of 20 asks for orders 21 through 30.
        return 10;
    }

    @Override
    protected BaseEndlessAdapter getEndlessAdapter() {
        return new HistoryAdapter(getActivity(),this);
    }

    @Override
    protected ArrayList<HistoryNetworkBean.OrderBean> getData(ResponseBean bean) {
        ArrayList<HistoryNetworkBean.OrderBean> list1 =new ArrayList<HistoryNetworkBean.OrderBean>();
        HistoryNetworkBean hbean= bean.getResponse("order/history",HistoryNetworkBean.class);
        if(hbean.data!=null)
            list1 =  hbean.data;

        return list1;
    }

    public void onResume()
    {
        super.onResume();
        ((MainActivity)getActivity()).ShowSearchBar();
        ((MainActivity)getActivity()).UpdateMenu();
        ((MainActivity)getActivity()).setSupportActionBarTitle(getActivity().getResources().getString(R.string.history_screen));
        // Pull-to-refresh is disabled after the base class has finished its own resume work.
        disablePullToRefresh();
    }

    @Override
    protected void onItemClick(int position, HistoryNetworkBean.OrderBean bean) {
        Bundle bun=new Bundle();
        // The bean is passed serialized; HistoryDetailsFragment reads it back from this same key.
        bun.putSerializable("HISTORY",bean);
        HistoryDetailsFragment f = new HistoryDetailsFragment();
        f.setArguments(bun);
        startFragment(f,true);
    }

    @Override
    protected SpiceRequest getRequest(int skip)
    {
        SpiceRequest request = NetworkWrapper.getInstance().getRequest("order/history",
                new NetworkWrapper.ParamObject("limit", getMaxLimit()),
                new NetworkWrapper.ParamObject("offset", skip),
                new NetworkWrapper.ParamObject("deliveredOnTop",true),
                new NetworkWrapper.ParamObject("slim",true));

        return request;
    }

    @Override
    protected void updateActionBar(ActionBar bar)
    {
        bar.setTitle(getResources().getString(R.string.hist_actionbar_title));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first stops items from an earlier fragment's menu from stacking with main_menu.
        menu.clear();
        inflater.inflate(R.menu.main_menu, menu);

    }
}
