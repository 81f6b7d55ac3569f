/*
 * Searches products by barcode and lists the matches followed by products with the same
 * preparation. onResume fills the search field from the BARCODE argument and runs a search, and a
 * text watcher runs it again when the field holds 12 or more characters that differ from the last
 * searched code. A search is a chain of three requests: barcode to product ids, ids to product
 * details for the user's branch, then same-preparation products for the first id, appended to the
 * same list. The progress bar is hidden in the no-ids, error and analog callbacks, and the empty
 * message shows only when nothing is listed.
 */
package ru.renrevia.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.octo.android.robospice.persistence.exception.SpiceException;

import java.util.ArrayList;

import ru.renrevia.R;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.adapters.ProductListRecycleAdapter;
import ru.renrevia.beans.AnalogsNetworkBean;
import ru.renrevia.beans.BarecodeBean;
import ru.renrevia.beans.ProductNetworkBean;
import ru.renrevia.loaders.NetworkWrapper;
import ru.zalvotor.baseapplication.fragments.BaseFragment;
import ru.zalvotor.baseutils.SPWrapper;

public class BarcodeFragment extends BaseFragment {

    /**
     * Last barcode searched or restored from the arguments; the watcher compares the field against
     * it to skip repeat searches.
     */
    private String barcode;

    @InjectView(R.id.barcode_list)
    RecyclerView rv;

    private ProductListRecycleAdapter mAdapter;

    @InjectView(R.id.progressbar)
    ProgressBar mProgressBar;
    @InjectView(R.id.empty_message)
    TextView mEmptyMessage;
    @InjectView(R.id.search_edittext)
    EditText mSearchBarcode;

    /**
     * List handed to the adapter; product details fill it first and same-preparation products are
     * appended to it.
     */
    private ArrayList<ProductNetworkBean.ProductBean> baseBean;
    /**
     * First product id of the latest barcode search, used as the id for the same-preparation
     * lookup.
     */
    int key;
    /**
     * Kept so onResume can detach the previous watcher before adding a new one; otherwise each
     * resume would add another listener.
     */
    private TextWatcher mSearchWatcher;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_barcode;
    }

    @Override
    public void onResume() {
        super.onResume();

        ((MainActivity) getActivity()).HideSearchBar();
        ((MainActivity) getActivity()).setSupportActionBarTitle("Поиск по штрих-коду");
        ((MainActivity) getActivity()).SetColorToolbar("0b64a8");
        ((MainActivity) getActivity()).UpdateMenu();

        rv.requestFocus();
        // A non-null BARCODE argument replaces the field text; once the watcher has cleared the
        // arguments, later resumes keep whatever was typed.
        barcode = getArguments().getString("BARCODE");
        if(barcode != null) {
            mSearchBarcode.setText(barcode);
        }
        // The search runs on every resume, even when the field is empty.
        InitializeData(mSearchBarcode.getText().toString());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);

        if (mSearchWatcher != null) {
            mSearchBarcode.removeTextChangedListener(mSearchWatcher);
        }
        mSearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Searches only at 12 or more characters and only when the text differs from
                // barcode; e.g. typing a 13th digit after a 12-digit search starts a new search
                // with all 13.
                if(s.length()>=12){
                    if(!mSearchBarcode.getText().toString().equals(barcode))
                    InitializeData(mSearchBarcode.getText().toString());
                    barcode = mSearchBarcode.getText().toString();
                    // Clearing the arguments stops the next onResume from writing the old scanned
                    // code over the typed one.
                    getArguments().clear();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mSearchBarcode.addTextChangedListener(mSearchWatcher);
    }

    private void InitializeData(String s) {

        NetworkWrapper.getInstance().execute("product/getIdsByBarCode",new NetworkWrapper.ParamObject("barCode",s));
        NetworkWrapper.getInstance().bindCallback("product/getIdsByBarCode", new NetworkWrapper.ResponseListener<BarecodeBean>() {
            @Override
            public void success(BarecodeBean bean) {
                if(bean!=null) {
                    if (bean.data.size() != 0) {
                        String currentBranchValue = "";
                        // A missing or empty SP_USER_BRANCH falls back to branch "64", the same
                        // default InitializeAnalogData uses.
                        if(SPWrapper.INSTANCE.getString("SP_USER_BRANCH") == null || (SPWrapper.INSTANCE.getString("SP_USER_BRANCH").length() == 0)){
                            currentBranchValue = "64";
                        } else {
                            currentBranchValue = SPWrapper.INSTANCE.getString("SP_USER_BRANCH");
                        }
                        String branch = currentBranchValue;
                        JsonArray idArray = new JsonArray();
                        // The filter is {"id":[...]} holding every returned id, and only the first
                        // 25 matches are requested.
                        JsonObject j = new JsonObject();
                        for(int i = 0; i < bean.data.size();i++){
                            idArray.add(new JsonPrimitive(bean.data.get(i)));
                        }
                        // Only the first id is used for the same-preparation lookup; with ids [5,
                        // 9] the lookup is for 5.
                        key = bean.data.get(0);
                        j.add("id", idArray);


                        NetworkWrapper.getInstance().execute("product/getList", new NetworkWrapper.ParamObject("branch", branch), new NetworkWrapper.ParamObject("filter", j), new NetworkWrapper.ParamObject("limit", 25), new NetworkWrapper.ParamObject("offset", 0));
                        NetworkWrapper.getInstance().bindCallback("product/getList", new NetworkWrapper.ResponseListener<ProductNetworkBean>() {
                            @Override
                            public void success(ProductNetworkBean bean) {
                                if(bean!=null) {
                                    // Each successful reply replaces both the list and the
                                    // adapter, so results of an earlier search are dropped, not
                                    // merged.
                                    baseBean = new ArrayList<ProductNetworkBean.ProductBean>();
                                    baseBean.addAll(bean.data);
                                    mAdapter = new ProductListRecycleAdapter(baseBean, getActivity(), new ProductListRecycleAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(ProductNetworkBean.ProductBean item) {
                                            Bundle bun = new Bundle();
                                            bun.putString("productId", item.id);
                                            ProductDetalizationFragment f = new ProductDetalizationFragment();
                                            f.setArguments(bun);
                                            startFragment(f, true);
                                        }
                                    } );
                                    rv.setAdapter(mAdapter);

                                    // Same-preparation products are requested only after the
                                    // adapter exists, because their callback appends to baseBean
                                    // and notifies mAdapter.
                                    InitializeAnalogData(key);

                                    if(mAdapter.getItemCount() > 0) {
                                        mEmptyMessage.setVisibility(View.GONE);
                                    }
                                }
                            }

                            @Override
                            public void failure(SpiceException ex) {
                                mProgressBar.setVisibility(View.GONE);
                                Toast.makeText(getActivity(), getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();

                            }
                        });
                    } else {
                        // An empty id list ends the chain: the progress bar hides, and the empty
                        // message shows only if no earlier results are listed.
                        mProgressBar.setVisibility(View.GONE);
                        if (mAdapter == null || mAdapter.getItemCount() == 0) {
                            mEmptyMessage.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void failure(SpiceException ex) {
                mProgressBar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();

            }
        });
        }

    /**
     * Fetches up to 50 products with the same preparation as id for the user's branch and appends
     * them to the listed products; after a successful product list, this step hides the progress
     * bar.
     */
    private void InitializeAnalogData(int id){
        JsonObject context = new JsonObject();
        String branchValue = SPWrapper.INSTANCE.getString("SP_USER_BRANCH");
        // Integer.valueOf throws on a non-numeric branch preference; a missing or empty one gives
        // 64.
        context.addProperty("branchId",Integer.valueOf(branchValue == null || branchValue.length() == 0 ? "64" : branchValue));
        NetworkWrapper.getInstance().execute("product/getSameByPreparation",new NetworkWrapper.ParamObject("productId",id),new NetworkWrapper.ParamObject("context",context),new NetworkWrapper.ParamObject("limit",50));
        NetworkWrapper.getInstance().bindCallback("product/getSameByPreparation", new NetworkWrapper.ResponseListener<AnalogsNetworkBean>() {
            @Override
            public void success(AnalogsNetworkBean bean) {
                if(bean!=null) {
                    mProgressBar.setVisibility(View.GONE);
                    baseBean.addAll(bean.data.products);
                    mAdapter.notifyDataSetChanged();
                    if(mAdapter.getItemCount() > 0) {
                        mEmptyMessage.setVisibility(View.GONE);
                    }
                } else {
                    mProgressBar.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getResources().getString(R.string.barcode_analog_not), Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void failure(SpiceException ex) {
                mProgressBar.setVisibility(View.GONE);
                // On failure the empty message appears only when nothing is listed, so products
                // already shown stay visible.
                if (mAdapter == null || mAdapter.getItemCount() == 0) {
                    mEmptyMessage.setVisibility(View.VISIBLE);
                }
                Log.d("Connection error", "Can't get same product");
            }
        });
    }
}
