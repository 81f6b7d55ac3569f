/*
 * Shows the subcategories of one catalogue section and opens a product list for the one chosen.
 * setupUi reads the section id, root name and serialized SectionNetworkBean from the arguments. It
 * finds the section with that id to get its name and child ids, then collects the matching child
 * sections, in child-id order, into the adapter. A row click sends the metric event, stores the
 * chosen id under SP_SUBCATEGORY_SELECTED_ID and starts a ProductsFragment. That fragment gets the
 * row's id and title under the same ID and SUBCAT_NAME keys this fragment reads.
 */
package ru.renrevia.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import ru.renrevia.RenreviaApplication;
import ru.renrevia.R;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.adapters.CategoriesAdapter;
import ru.renrevia.beans.SectionNetworkBean;
import ru.renrevia.utils.YaMetric;
import ru.zalvotor.baseapplication.activities.BaseActivity;
import ru.zalvotor.baseapplication.fragments.BaseFragment;
import ru.zalvotor.baseutils.SPWrapper;

public class SubCategoriesFragment extends BaseFragment{


    @InjectView(R.id.frag_categories_listview)
    ListView mCategoriesList;

    private CategoriesAdapter mAdapter;
    /**
     * The whole section map from the CATEGORY argument, returned as-is by getCategories.
     */
    private SectionNetworkBean mBean;
    private String mCatName;
    private String mRootCategory;
    private JsonObject mSubCategory;
    private JsonObject mCategory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity)getActivity()).DefaultSearchBarView();
        ((MainActivity)getActivity()).UpdateMenu();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subcategories;
    }

    @Override
    protected void setupUi(View root) {
        super.setupUi(root);

        ((RenreviaApplication)getActivity().getApplication()).getTracker().setScreenName(getResources().getString(R.string.subcategory_screen));
        ((RenreviaApplication)getActivity().getApplication()).getTracker().send(new HitBuilders.ScreenViewBuilder().build());
        mRootCategory = getArguments().getString("SUBCAT_NAME");


        ArrayList<SectionNetworkBean.SectionBean> list = new ArrayList<>();
        ArrayList<Integer> subIds = new ArrayList<>();
        // The ID argument must be a numeric string, or Integer.valueOf throws.
        int id = Integer.valueOf(getArguments().getString("ID"));
        YaMetric.Screen("Catalogy",mRootCategory);


        mBean = (SectionNetworkBean)getArguments().getSerializable("CATEGORY");
        // Without a CATEGORY argument the title, adapter and click listener are all skipped, so
        // the list gets no adapter.
        if(mBean != null) {
            // data is treated as a HashMap whose values are SectionBeans. The scan stops at the
            // first section with a matching id. If none matches, subIds stays empty and mCatName
            // stays null.
            for (SectionNetworkBean.SectionBean sec : (Collection<SectionNetworkBean.SectionBean>) ((HashMap) mBean.data).values()) {
                if (sec.id != id) continue;
                mCatName = sec.name;
                for (Integer ids : sec.subcats) {
                    subIds.add(ids);
                }
                break;
            }

            // Each child id scans every section again, and the result keeps the subcats order. For
            // example, subcats [7, 3] gives section 7 then section 3. An id with no matching
            // section is dropped.
            for (Integer i : subIds) {
                for (SectionNetworkBean.SectionBean sec : (Collection<SectionNetworkBean.SectionBean>) ((HashMap) mBean.data).values()) {
                    if (sec.id != i) continue;
                    list.add(sec);
                    break;
                }
            }
	            
	        ((MainActivity)getActivity()).setSupportActionBarTitle(mCatName);
	        mAdapter = new CategoriesAdapter(getActivity(),null);
	        mCategoriesList.setAdapter(mAdapter);
	        mAdapter.setData(list);
	 		mAdapter.notifyDataSetChanged();
	        mCategoriesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	            @Override
	            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	                String cat = ((TextView)view.findViewById(R.id.item_category_title_txt)).getText().toString();
	                mSubCategory = new JsonObject();
	                mCategory = new JsonObject();
	                // The metric is sent only when a root category name was passed in.
	                if(cat != null & mRootCategory != null){
	                    mSubCategory.add(mRootCategory,new JsonPrimitive(cat));
	                    mCategory.add("Catalogy",mSubCategory);
	                    YaMetric.SubScreen("Catalogy",mRootCategory,cat);
	                }
	                // The stored id comes from the adapter item at this position, while the
	                // arguments for ProductsFragment come from the row's TextViews.
	                SPWrapper.INSTANCE.putInt("SP_SUBCATEGORY_SELECTED_ID", mAdapter.getItem(position).id);
	                mAdapter.notifyDataSetChanged();
	            Bundle bun = new Bundle();
	            bun.putString("ID", ((TextView)view.findViewById(R.id.item_category_id)).getText().toString());
	            bun.putString("SUBCAT_NAME", ((TextView)view.findViewById(R.id.item_category_title_txt)).getText().toString());


	            ProductsFragment f = new ProductsFragment();

	            f.setArguments(bun);
	            ((BaseActivity)getActivity()).startFragment(f);
	            }
	        });
        }
    }

    public SectionNetworkBean getCategories() {
        return mBean;
    }

}
