/*
 * Shows product search results in a RecyclerView, with the activity's shared search field as
 * input. On each resume it puts a new text watcher into the activity's one-slot watcher array. It
 * rebuilds the list, adapter and endless-scroll listener, and starts a first request if the field
 * already holds three or more characters. Every request goes through getRequest, which reads
 * branch and collection from SPWrapper, cancels the previous SearchLoader and gives the new one
 * the shared result and keyword lists and the views it updates. A clickable span lets the user
 * drop the collection filter and search again.
 */
package ru.renrevia.fragments;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import ru.renrevia.R;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.adapters.ProductListSearchAdapter;
import ru.renrevia.beans.ProductNetworkBean;
import ru.renrevia.components.lists.EndlessRecyclerOnScrollListener;
import ru.renrevia.components.network.component.requests.SearchModel;
import ru.renrevia.components.network.component.requests.SearchRequestStr;
import ru.renrevia.components.network.loaders.SearchLoader;
import ru.zalvotor.baseapplication.fragments.BaseFragment;
import ru.zalvotor.baseutils.SPWrapper;

public class QueryFragment extends BaseFragment {
    @InjectView(R.id.barcode_list)
    RecyclerView rv;
    @InjectView(R.id.progressbar)
    ProgressBar mProgressBar;
    @InjectView(R.id.empty_message)
    TextView mEmptyMessage;
    @InjectView(R.id.alter_search)
    LinearLayout mAlterSearch;
    @InjectView(R.id.find_catalog)
    TextView mFindCatalog;
    /**
     * Set in onResume to the activity's search field, so later reads in the span and scroll
     * callbacks see the current query.
     */
    private EditText mSearchCatalog;
    LinearLayoutManager linearLayoutManager;
    private SearchLoader loader;
    private ProductListSearchAdapter mAdapter;
    /**
     * Shared by reference with the adapter and each SearchLoader, so clearing it and calling
     * notifyDataSetChanged empties the visible list.
     */
    private List<ProductNetworkBean.ProductBean> baseBean;
    /**
     * Shared with the adapter and every loader, and cleared together with the results whenever a
     * new search starts.
     */
    private List<String> keywords;
    private DividerItemDecoration mDivider;

    @Override
    public int getLayoutId() {
        return R.layout.single_list;
    }

    @Override
    public void onPause() {
        super.onPause();
        ((MainActivity) getActivity()).DefaultSearchBarViewnoColor();
    }


    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).ShowSearchBar();
        ((MainActivity) getActivity()).setSupportActionBarTitle(
                getResources().getString(
                        R.string.search_screen
                )
        );

        ((MainActivity) getActivity()).UpdateMenu();
        SPWrapper.INSTANCE.putBoolean("CARTUPDATE", true);
        // The activity holds a single watcher slot, so the watcher from an earlier resume is
        // removed first and only the new one reacts to typing.
        if (((MainActivity) getActivity()).getTextWatcher()[0] != null)
            ((MainActivity) getActivity()).GetSearch().removeTextChangedListener(((MainActivity) getActivity()).getTextWatcher()[0]);
        TextWatcher t = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Three or more characters start a fresh page-1 search that clears old results;
                // for example "abc" triggers it, while "ab" takes the else branch.
                if (s.length() > 2) {
                    mEmptyMessage.setVisibility(View.GONE);
                    getRequest(s.toString(), 1, true);

                } else if (s.length() < 3) {
                    // Below three characters, any pending loader is cancelled without interrupting
                    // and the list is emptied so old results don't stay on screen.
                    if (loader != null) loader.cancel(false);
                    baseBean.clear();
                    mAdapter.notifyDataSetChanged();
                    mProgressBar.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        ((MainActivity) getActivity()).getTextWatcher()[0] = t;
        ((MainActivity) getActivity()).GetSearch().addTextChangedListener(((MainActivity) getActivity()).getTextWatcher()[0]);
        // Kept so the scroll listener and the span click can read the current query later.
        mSearchCatalog = ((MainActivity) getActivity()).GetSearch();
        ((TextView) getActivity().findViewById(R.id.search_fake)).setVisibility(View.GONE);
        ((MainActivity) getActivity()).ShowSearch();
        // A new layout manager is built on every resume and must exist before InitializeData,
        // which hands it to the endless-scroll listener.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        // Removing the previous divider keeps repeated resumes from stacking several decorations
        // on the same RecyclerView.
        if (mDivider != null) rv.removeItemDecoration(mDivider);
        mDivider = new DividerItemDecoration(getActivity(),
                LinearLayoutManager.VERTICAL);
        rv.addItemDecoration(mDivider);
        ((MainActivity) getActivity()).ClearSearchFocus();
        // These exact list objects are given to the adapter in InitializeData, so they must be
        // created before it runs.
        baseBean = new ArrayList<>();
        keywords = new ArrayList<>();
        InitializeData();
        // The watcher only fires on later edits, so text already in the field is searched here.
        if(mSearchCatalog.length()>2) getRequest(mSearchCatalog.getText().toString(),1,true);
        String CollectionName=SPWrapper.INSTANCE.getString("SP_COLLECTION_TITLE");
        String yourText = "Этот товар отсутствует у «"+CollectionName+"». Но Вы можете найти его здесь";


        SpannableStringBuilder ssd = new SpannableStringBuilder(yourText);
        // The last 28 characters ("Но Вы можете найти его здесь") form the clickable link
        ssd.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // getRequest reads SP_COLLECTION_POSITION as the collection id, so storing "-1"
                // makes the repeated search run without the collection filter.
                SPWrapper.INSTANCE.putString("SP_COLLECTION_POSITION","-1");
                SPWrapper.INSTANCE.putString("SP_COLLECTION_TITLE","");
                ((MainActivity) getActivity()).SetColorToolbar("0b64a8");
                mAlterSearch.setVisibility(View.GONE);
                getRequest(mSearchCatalog.getText().toString(),1,true);
            }
        }, yourText.length()-28, yourText.length(), 0);

        // Without LinkMovementMethod the ClickableSpan would not receive taps in a plain TextView.
        mFindCatalog.setMovementMethod(LinkMovementMethod.getInstance());
        mFindCatalog.setText(ssd, TextView.BufferType.SPANNABLE);
    }

    /**
     * Builds the adapter over baseBean and keywords, and adds an endless-scroll listener that asks
     * for further pages. It relies on onResume having already set baseBean, keywords and
     * linearLayoutManager.
     */
    private void InitializeData() {


        mAdapter = new ProductListSearchAdapter(baseBean, getActivity(), new ProductListSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ProductNetworkBean.ProductBean bean) {
                Bundle bun = new Bundle();
                // Only the product id travels to the detail screen.
                bun.putString("productId", bean.id);

                ProductDetalizationFragment f = new ProductDetalizationFragment();
                f.setArguments(bun);
                startFragment(f, true);
            }
        }, keywords);
        rv.setAdapter(mAdapter);
        rv.setOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {

                // clean is false here, so the next page's results are appended to the existing
                // list instead of replacing it.
                getRequest(mSearchCatalog.getText().toString(), current_page, false);
            }
        });

    }

    /**
     * Starts one search for key and page. With clean true, results and keywords are emptied first
     * for a new query; with false, results are appended for scroll paging.
     */
    private void getRequest(String key, int page, boolean clean) {
        // Default branch when none is stored; a stored non-empty value must be an integer string
        // for Integer.valueOf.
        int branch = 64;
        if (!SPWrapper.INSTANCE.getString("SP_USER_BRANCH").equals("")) {
            branch = Integer.valueOf(SPWrapper.INSTANCE.getString("SP_USER_BRANCH"));
        }
        // A missing or unparsable collection position leaves -1; after the span click stores "-1",
        // this parses to -1.0 as well.
        float CollectionId=-1;
        try {
            CollectionId=Float.valueOf(SPWrapper.INSTANCE.getString("SP_COLLECTION_POSITION"));
        }catch (Exception e){

        }
        if (clean == true) {
            baseBean.clear();
            keywords.clear();
            mAdapter.notifyDataSetChanged();
        }
        // Only one loader is kept; the old one is cancelled with interruption and replaced by a
        // loader tied to the current lists.
        if (loader != null)
            loader.cancel(true);
        loader = new SearchLoader(getActivity(), mAdapter, baseBean, mProgressBar, mEmptyMessage,mAlterSearch,keywords);

        SearchRequestStr str = new SearchRequestStr();
        // Query, branch, collection and page are combined into one model, serialized by
        // makeRequest into the single string the loader executes.
        SearchModel mod = new SearchModel(key, branch, CollectionId, page);
        loader.execute(new String[]{
                str.makeRequest(mod)
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

}
