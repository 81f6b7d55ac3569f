/*
 * Lists product search results through the base endless-adapter fragment, with the activity's
 * search EditText as input. A watcher added in onResume and removed in onPause resets the page and
 * adapter on every edit and restarts loading. The base class then calls getRequest to build a
 * "search/query" request and getData to turn each response into products. mSearchKey and
 * mSearchPage are shared: getRequest reads them, and getData advances the page and reports the
 * query and result count to analytics.
 */
package ru.renrevia.fragments;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SearchView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.octo.android.robospice.request.SpiceRequest;
import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;

import ru.renrevia.RenreviaApplication;
import ru.renrevia.R;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.adapters.SearchAdapter;
import ru.renrevia.beans.ProductNetworkBean;
import ru.renrevia.beans.QueryProductNetworkBean;
import ru.renrevia.beans.ResponseBean;
import ru.renrevia.loaders.NetworkWrapper;
import ru.renrevia.utils.YaMetric;
import ru.zalvotor.baseapplication.adapters.BaseEndlessAdapter;
import ru.zalvotor.baseapplication.fragments.BaseArrayAdapterFragment;
import ru.zalvotor.baseutils.SPWrapper;

public class SearchFragment extends BaseArrayAdapterFragment<ResponseBean, ProductNetworkBean.ProductBean> {

    /**
     * Current query, set from the field, the watcher or the search_key argument, and read by both
     * getRequest and getData.
     */
    private String mSearchKey;
    /**
     * Next page to request; reset to 1 on every edit and incremented after each parsed response.
     */
    private int mSearchPage = 1;
    private EditText mSearchCatalog;
    private TextView mSearchFake;
    private Bundle bun;
    private SearchView mSearchView;
    private TextWatcher mSearchWatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        ((RenreviaApplication) getActivity().getApplication()).getTracker()
                .setScreenName(getResources().getString(
                        R.string.search_screen
                ));
        ((RenreviaApplication) getActivity().getApplication()).getTracker().send(
                new HitBuilders.ScreenViewBuilder().build()
        );
        // Pre-fills the activity's search field from the search_key argument; a
        // NullPointerException, for example when the field is not found, is caught and logged.
        try
        {
            if (getArguments()!=null)
                if (getArguments().getString("search_key")!=null)
                {
                    mSearchCatalog = (EditText) getActivity().findViewById(R.id.search_edittext);
                    mSearchCatalog.setText(getArguments().getString("search_key"));
                }
        }
        catch (NullPointerException ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).SetColorToolbar("0b64a8");
        // Progress and pull-to-refresh are switched off, so loading is driven only by edits and
        // the endless adapter.
        fadeOutProgress();
        disablePullToRefresh();
        mSearchCatalog = (EditText) getActivity().findViewById(R.id.search_edittext);
        mSearchKey = mSearchCatalog.getText().toString();
        mSearchFake = (TextView) getActivity().findViewById(R.id.search_fake);
        mSearchFake.setVisibility(View.GONE);
        mSearchCatalog.setVisibility(View.VISIBLE);
        mSearchCatalog.requestFocus();
        ((MainActivity)getActivity()).ClearSearchFocus();
        mSearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Clearing the arguments on the first edit stops getRequest from replacing the
                // typed text with the original search_key; when there are no arguments, the
                // exception is swallowed.
                try {
                    getArguments().clear();
                } catch (Exception e) {
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Two or more characters become the key and shorter text empties it; either way
                // paging restarts at 1.
                if (s.length() > 1) {
                    mSearchKey = s.toString();
                    mSearchPage=1;
                } else {
                    mSearchKey = "";
                    mSearchPage = 1;

                }
                // The all-loaded flag is reset and the adapter cleared before the refresh, so
                // loading starts again from the first page instead of appending.
                setAllDataLoaded(false);
                mAdapter.clear();
                onRefreshStarted(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mSearchCatalog.addTextChangedListener(mSearchWatcher);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the watcher keeps the activity's shared field from calling this fragment while
        // it is paused.
        if (mSearchCatalog != null && mSearchWatcher != null)
            mSearchCatalog.removeTextChangedListener(mSearchWatcher);
    }

    @Override
    protected BaseEndlessAdapter getEndlessAdapter() {
        return new SearchAdapter(getActivity(), this);
    }

    @Override
    protected ArrayList<ProductNetworkBean.ProductBean> getData(ResponseBean bean) {
        ArrayList<ProductNetworkBean.ProductBean> list = new ArrayList<>();

        // Parsing and analytics run only for keys of two or more characters; shorter keys yield an
        // empty list.
        if (mSearchKey.length()>1) {
            QueryProductNetworkBean qpbean = bean.getResponse("search/query", QueryProductNetworkBean.class);
            if (qpbean.data != null) {
                // The data list is cast through a raw ArrayList to its element type, and only each
                // entry's nested product is kept.
                for (QueryProductNetworkBean.QueryProductBean prod : (ArrayList<QueryProductNetworkBean.QueryProductBean>) (ArrayList) qpbean.data) {
                    list.add(prod.product);
                }
            }

            // Advancing here makes the next getRequest ask for the following page.
            mSearchPage++;

            // The payload maps the query to its result count; for example, 12 products for "sofa"
            // give {"sofa":12}.
            JsonObject search = new JsonObject();
            search.add(mSearchKey, new JsonPrimitive(list.size()));
            AppMetrica.reportEvent("Search", search.toString());
            YaMetric.Search(mSearchKey, list.size());
        }

        return list;
    }

    @Override
    protected void onItemClick(int position, ProductNetworkBean.ProductBean bean) {
        // The whole bean is passed as a Serializable together with the query, unlike the id-only
        // argument used elsewhere.
        bun = new Bundle();
        bun.putSerializable("PRODUCT", bean);
        bun.putString("search", mSearchKey);

        ProductDetalizationFragment f = new ProductDetalizationFragment();
        f.setArguments(bun);
        startFragment(f, false);
    }

    @Override
    protected SpiceRequest getRequest(int skip) {
        // A non-null search_key argument overrides the key until the watcher clears the arguments
        // on the first edit.
        if (getArguments() != null)
            if (getArguments().getString("search_key") != null)
                mSearchKey = getArguments().getString("search_key");

        // A two-character key is accepted by the watcher, but no request is built until it reaches
        // three characters.
        if ((mSearchKey == null) || (mSearchKey.length() < 3)) return null;

        // The branch parameter is sent only when a non-empty branch is stored; otherwise the
        // request carries just query and page.
        if ((SPWrapper.INSTANCE.getString("SP_USER_BRANCH") != null) && (SPWrapper.INSTANCE.getString("SP_USER_BRANCH").length() > 0))
            return NetworkWrapper.getInstance().getRequest("search/query",
                    new NetworkWrapper.ParamObject("branch", SPWrapper.INSTANCE.getString("SP_USER_BRANCH"))
                    , new NetworkWrapper.ParamObject("query", mSearchKey)
                    , new NetworkWrapper.ParamObject("page", mSearchPage));
        else
            return NetworkWrapper.getInstance().getRequest("search/query",
                    new NetworkWrapper.ParamObject("query", mSearchKey)
                    , new NetworkWrapper.ParamObject("page", mSearchPage));

    }

    @Override
    protected void updateActionBar(ActionBar bar) {
        bar.setTitle("Поиск");

    }
}
