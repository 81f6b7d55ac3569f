/*
 * Shows a paged vitamin history in a RecyclerView, with a total amount, an empty message and a
 * link to an info screen. Each onResume resets the offset, hides the root layout, builds a new
 * empty list and adapter, and fetches the first page. An endless-scroll listener moves the offset
 * on by limit and fetches the next page. getRequest cancels any running loader, then starts a
 * VitaminHistoryLoader that is given the views, the adapter and the shared list to fill.
 */
package ru.renrevia.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import ru.renrevia.R;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.adapters.VitaminHistoryAdapter;
import ru.renrevia.components.lists.EndlessRecyclerOnScrollListener;
import ru.renrevia.components.network.component.requests.VitaminHistoryAndAmountRequestStr;
import ru.renrevia.components.network.component.requests.VitaminHistoryModel;
import ru.renrevia.components.network.component.responsemodel.VitaminHistoryResponseModel;
import ru.renrevia.components.network.loaders.VitaminHistoryLoader;
import ru.renrevia.elements.vitamins.VitaminHistoryList;
import ru.zalvotor.baseapplication.fragments.BaseFragment;

public class VitaminHistoryFragment extends BaseFragment implements View.OnClickListener{


    @InjectView(R.id.root_vita)
    LinearLayout mRootVita;

    /**
     * Step added to offset for each further page: pages start at 0, then 100, 200 and so on.
     */
    int limit = 100;
    int offset = 0;

    private VitaminHistoryAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    @InjectView(R.id.barcode_list)
    RecyclerView rv;
    @InjectView(R.id.progressbar)
    ProgressBar mProgressBar;
    @InjectView(R.id.vitamin_about)
    TextView mVitaminAbout;
    @InjectView(R.id.empty_message)
    TextView mEmptyMessage;

    private VitaminHistoryLoader loader;
    @InjectView(R.id.vitamin_amount)
    TextView mVitaminAmount;

    private List<VitaminHistoryResponseModel> baseBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }


    @Override
    public int getLayoutId() {
        return R.layout.vitamin_history;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reset because the list and adapter are rebuilt below, so the first scroll-triggered page
        // after a resume is again offset 100.
        offset=0;
        ((MainActivity)getActivity()).DefaultSearchBarView();
        ((MainActivity) getActivity()).setSupportActionBarTitle(getResources().getString(R.string.vitamins_screen));
        ((MainActivity)getActivity()).UpdateMenu();


        // Hidden here; mRootVita is handed to every loader in getRequest along with the other
        // views.
        mRootVita.setVisibility(View.GONE);
        mVitaminAbout.setOnClickListener(this);

        // A fresh list on each resume; this one instance is passed to the adapter and to every
        // loader, so they all share it.
        baseBean = new ArrayList<>();
        new VitaminHistoryList(getActivity());

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);

        InitializeData();

    }

    private void InitializeData() {
        mAdapter =new VitaminHistoryAdapter(baseBean,getActivity());
        rv.setAdapter(mAdapter);


        // current_page is ignored and offset is tracked in the field instead: the first call
        // requests 100, the second 200.
        rv.setOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                    offset = offset + limit;
                   getRequest(offset);

            }

        });
        // The first page always uses offset 0, whatever the offset field holds.
        getRequest(0);
    }

    private void getRequest(int parOffset) {
        // Only one loader is kept; the previous one is cancelled with cancel(false) before the
        // field is replaced.
        if(loader!=null) loader.cancel(false);
        loader = new VitaminHistoryLoader(getActivity(),mProgressBar,mVitaminAmount,mAdapter,baseBean,mRootVita,mEmptyMessage);
        // The page size is the literal 100, paired with the offset passed in.
        loader.execute(new VitaminHistoryAndAmountRequestStr().makeRequest(new VitaminHistoryModel(100,parOffset)));
    }


    /**
     * Only vitamin_about gets this listener, in onResume; it opens VitaminsInfoFragment, and any
     * other id does nothing.
     */
    @Override
    public void onClick(View view) {

        int id = view.getId();

        switch (id){
            case  R.id.vitamin_about:
                startFragment(new VitaminsInfoFragment());
                break;
            default:
                break;
        }

    }
}
