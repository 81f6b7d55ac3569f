/*
 * Drives a paged, pull-to-refresh list on top of the spinner fragment: it inflates a list with an
 * empty view, optional header and footer, and a progress footer, then requests pages through
 * NetworkManager with the subclass's SpiceRequest factory. Requests carry a start offset: 0 for
 * the first load and for a refresh, and the current item count when the end of the list is
 * reached. ListRequestListener hands each response to onDataLoad as a replace or an append, then
 * ends the update by hiding the footer spinner, the overlay and the refresh indicator.
 * isAllDataLoaded, reset on each fresh load and set by subclasses, blocks further end-of-list
 * requests, and the list's scroll state survives recreation through the saved bundle.
 */
package ru.zalvotor.baseapplication.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;

import java.io.IOException;

import retrofit.RetrofitError;

import ru.zalvotor.baseapplication.R;
import ru.zalvotor.baseapplication.interfaces.IEndless;
import ru.zalvotor.basenetwork.BaseBean;
import ru.zalvotor.basenetwork.NetworkManager;
import ru.zalvotor.basenetwork.listeners.BaseSpiceListener;
import ru.zalvotor.baseutils.ToolBox;

import uk.co.senab.actionbarpulltorefresh.library.ActionBarPullToRefresh;
import uk.co.senab.actionbarpulltorefresh.library.Options;
import uk.co.senab.actionbarpulltorefresh.library.PullToRefreshLayout;
import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;

public abstract class BaseListFragment<Clazz extends BaseBean> extends BaseSpinnerFragment
        implements IEndless, AdapterView.OnItemClickListener, OnRefreshListener {

    private static final String LIST_INSTANCE = "list_instance";

    protected ListView mList;
    private ProgressBar mProgress;
    private TextView emptyText;

    private Parcelable mListInstanceState;
    private PullToRefreshLayout mPullToRefreshLayout;

    /**
     * Expected page size; subclasses comparing against getMaxLimit treat a shorter response as the
     * last page.
     */
    protected int MAX_LIMIT = 20;
    /**
     * Reset to false on every first load and refresh; while true, onEndList sends no request.
     */
    protected boolean isAllDataLoaded = false;
    /**
     * When true the progress footer is hidden with GONE, taking no space; otherwise with
     * INVISIBLE, keeping its height.
     */
    private boolean hideFooter = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the saved scroll state until updateView can apply it to the newly created list.
        if (savedInstanceState != null) {
            mListInstanceState = savedInstanceState.getParcelable(LIST_INSTANCE);
        }

        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes every menu item, including ones added by the activity, so a subclass must add
        // its own after calling super.
        menu.clear();
    }

    protected abstract void updateActionBar(ActionBar bar);

    @Override
    protected Integer getFragmentView() {
        return R.layout.fragment_base;
    }

    @Override
    protected void updateView(View v, LayoutInflater inflater, ViewGroup container) {

        mList = (ListView) v.findViewById(R.id.base_fragment_list);
        ViewStub vStumb = (ViewStub) v.findViewById(R.id.base_empty_list_view_swub);
        // The empty view comes from the subclass; unless it contains a TextView with id
        // base_empty_list_view_text, emptyText stays null and setEmptyText does nothing.
        vStumb.setLayoutResource(getEmptyListView());
        View subView = vStumb.inflate();
        emptyText = (TextView) subView.findViewById(R.id.base_empty_list_view_text);
        setupEmptyView(subView);
        mList.setEmptyView(subView);

        if (mListInstanceState != null)
            mList.onRestoreInstanceState(mListInstanceState);
        mList.setOnItemClickListener(this);

        subView = getHeader(inflater, container);
        // Added as non-selectable; onItemClick subtracts header count so positions match adapter
        // indexes.
        if (subView != null)
            mList.addHeaderView(subView, null, false);

        subView = getFooter(inflater, container);
        if (subView != null) {
            mList.addFooterView(subView, null, false);
        }

        // The progress footer is added after any subclass footer, so it sits at the very bottom.
        subView = inflater.inflate(R.layout.layout_base_footer, null, false);
        mProgress = (ProgressBar) subView.findViewById(R.id.progressBarFooter);
        mList.addFooterView(subView, null, false);
        // Header and footers are added before setAdapter, which older ListView versions require.
        mList.setAdapter(getAdapter());

        mPullToRefreshLayout = (PullToRefreshLayout) v.findViewById(R.id.base_pulltorefresh);
        // Both the list and its empty view respond to the pull gesture, so an empty list can still
        // be refreshed.
        ActionBarPullToRefresh.from(getActivity())
                // Mark the list and its empty view as pullable
                .options(Options.create()
                        .scrollDistance(.35f)
                                .build())
                        .theseChildrenArePullable(mList, mList.getEmptyView())
                        .listener(this)
                        .setup(mPullToRefreshLayout);

        // Only an empty adapter triggers a load, so a view rebuilt while the fragment keeps its
        // adapter data shows that data without refetching. The overlay covers the content until
        // endUpdate fades it out.
        if (getItemsCount() == 0) {
            hideLayoutWithoutAnimate();
            // getRequest is called twice: once to test for null and once to build the request that
            // is sent.
            if (getRequest(0) != null) {
                setAllDataLoaded(false);
                NetworkManager.getInstance().execute(getRequest(0), new ListRequestListener(getActivity(), false));
            }
        }
    }

    protected Integer getEmptyListView() {
        return R.layout.view_base_empty_list;
    }

    protected void setupEmptyView(View view) {}

    protected View getHeader(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected View getFooter(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected abstract BaseAdapter getAdapter();

    protected abstract int getItemsCount();
    
    protected abstract void onDataLoad(Clazz data, boolean isAppend);
    
    public void setAllDataLoaded(boolean allDataLoaded) {
        isAllDataLoaded = allDataLoaded;
    }

    public BaseListFragment(){
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mList != null)
            outState.putParcelable(LIST_INSTANCE, mList.onSaveInstanceState());
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Converts the ListView position into an adapter index. Example: with one header, tapping
        // row 3 gives 2, and the header itself gives -1 and is ignored.
        position -= mList.getHeaderViewsCount();
        if (position >= 0) {
            onItemClick(position);
        }
    }

    protected abstract void onItemClick(int position);

    @Override
    public void onRefreshStarted(View view) {
        // A refresh reloads from offset 0 and replaces the data; it shows the pull indicator, not
        // the overlay.
        if (getRequest(0) != null) {
            setAllDataLoaded(false);
            NetworkManager.getInstance().execute(getRequest(0), new ListRequestListener(getActivity(), false));
        }
    }


    @Override
    public final void onEndList() {
        if (!isAllDataLoaded) {
            // The null test uses offset 0, but the request sent starts at getItemsCount. Example:
            // with 40 items loaded, the next request starts at item 40 and its result is appended.
            if (getRequest(0) != null) {
                showSpinnerFooter();
                NetworkManager.getInstance().execute(getRequest(getItemsCount()), new ListRequestListener(getActivity(), true));
            }
        }
    }

    protected void showSpinnerFooter() {
        mProgress.setVisibility(View.VISIBLE);
    }

    protected void setEmptyText(String text) {
        if (emptyText != null) {
            emptyText.setText(text);
        }
    }

    protected void setEmptyText(int resource) {
        if (emptyText != null) {
            emptyText.setText(resource);
        }
    }

    protected void setHideFooter(boolean needHide) {
        hideFooter = needHide;
    }


    protected int getMaxLimit() {
        return MAX_LIMIT;
    }

    protected void setMaxLimit(int maxLimit) {
        MAX_LIMIT = maxLimit;
    }

    /**
     * Runs on success, failure and request failure alike, so the footer, overlay and refresh
     * indicator are hidden however a request ends.
     */
    protected void endUpdate() {
        hideSpinnerFooter();
        fadeOutProgress();

        mPullToRefreshLayout.setRefreshComplete();
    }

    protected void hideSpinnerFooter() {
        if (hideFooter) {
            mProgress.setVisibility(View.GONE);
        } else {
            mProgress.setVisibility(View.INVISIBLE);
        }
    }

    public PullToRefreshLayout getPullToRefreshLayout() {
        return mPullToRefreshLayout;
    }

    /**
     * Only valid after updateView, which is where the layout field is assigned.
     */
    protected void disablePullToRefresh(){
        mPullToRefreshLayout.setEnabled(false);
    }

    protected void enablePullToRefresh(){
        mPullToRefreshLayout.setEnabled(true);
    }

    /**
     * startItem is the offset of the first item to fetch; returning null for offset 0 disables the
     * first load, refresh and paging.
     */
    protected abstract SpiceRequest<Clazz> getRequest(int startItem);

    protected class ListRequestListener extends BaseSpiceListener<Clazz> {

        private boolean mIsAppend;

        public ListRequestListener(Activity activity, boolean isAppend) {
            super(activity);
            mIsAppend = isAppend;
        }

        @Override
        public void success(Clazz bean) {
            onDataLoad(bean, mIsAppend);
            endUpdate();
        }

        @Override
        public void failure(Clazz bean) {
            endUpdate();
        }

        @Override
        public boolean requestFailure(SpiceException ex) {
            endUpdate();

            try {
                // Tries to log the server's error body. If the cause is not a RetrofitError, or it
                // has no response or body, the cast or dereference throws and is silently caught.
                String response = ToolBox.convertStreamToString(((RetrofitError)ex.getCause()).getResponse().getBody().in());
                Log.e(getClass().getSimpleName(), response);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NullPointerException npException){

            } catch (ClassCastException ccException){

            }

            // The base listener decides the return value and any further error handling.
            return super.requestFailure(ex);
        }
    }

}
