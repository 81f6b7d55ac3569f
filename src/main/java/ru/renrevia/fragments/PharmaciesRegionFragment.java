/*
 * Shows the regions passed in the "REGIONS" argument under the saved branch name and stores the
 * map location of the region the user taps. Coordinates, zoom and region name are written to
 * SPWrapper and PharmaciesFragment is started, and that screen can then read them from there. The
 * base branch coordinates serve as a fallback when a region has no coordinates.
 */
package ru.renrevia.fragments;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;

import ru.renrevia.R;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.adapters.LocationAdapter;
import ru.renrevia.beans.LocationBean;
import ru.zalvotor.baseapplication.fragments.BaseFragment;
import ru.zalvotor.baseutils.SPWrapper;

public class PharmaciesRegionFragment extends BaseFragment {

    @InjectView(R.id.frag_pharm_list_listview)
    ListView mPharmList;
    @InjectView(R.id.title_region)
    TextView mTitle;

    private ArrayList<LocationBean.location> mBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the activity search bar as soon as the fragment is created; onResume hides it
        // again and onPause shows it.
        setHasOptionsMenu(true);
        ((MainActivity)getActivity()).HideSearchBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity)getActivity()).setSupportActionBarTitle(getResources().getString(R.string.pharm_location_title));
        ((MainActivity)getActivity()).HideSearchBar();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((MainActivity)getActivity()).ShowSearchBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pharmacies_region_list;
    }

    @Override
    protected void setupUi(View root) {
        super.setupUi(root);
        // The base coordinates must be stored as numeric strings, because a missing or non-numeric
        // value throws here and the screen fails to set up.
        final Double latitude = Double.valueOf(SPWrapper.INSTANCE.getString("SP_USER_BASE_BRANCH_LATITUDE"));
        final Double longitude = Double.valueOf(SPWrapper.INSTANCE.getString("SP_USER_BASE_BRANCH_LONGITUDE"));
        final String mBranchName = SPWrapper.INSTANCE.getString("SP_USER_BRANCH_NAME");
        mTitle.setText(mBranchName);
        mBean = new ArrayList<>();
        // The region list comes from the caller's arguments, so the caller must pass a
        // serializable ArrayList under "REGIONS".
        mBean = (ArrayList<LocationBean.location>) getArguments().getSerializable("REGIONS");
        LocationAdapter mAdapter = new LocationAdapter(getActivity(), mBean);
        mPharmList.setAdapter(mAdapter);
        mPharmList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SPWrapper.INSTANCE.putString("SP_USER_BRANCH_LOCATION", mBean.get(position).name);
                // The base coordinates are used when the base latitude is non-zero and the region
                // has a zero latitude or longitude; for example base 55.7 with region (0, 37.6)
                // stores the base pair, while base 0 stores the region's pair even if it is zero.
                if (latitude != 0 & (mBean.get(position).latitude == 0 || mBean.get(position).longitude == 0)){
                    SPWrapper.INSTANCE.putString("SP_USER_BRANCH_LATITUDE", String.valueOf(latitude));
                    SPWrapper.INSTANCE.putString("SP_USER_BRANCH_LONGITUDE", String.valueOf(longitude));
                } else {
                    SPWrapper.INSTANCE.putString("SP_USER_BRANCH_LATITUDE", String.valueOf(mBean.get(position).latitude));
                    SPWrapper.INSTANCE.putString("SP_USER_BRANCH_LONGITUDE", String.valueOf(mBean.get(position).longitude));
                }
                // The region's zoom is always stored, even when its coordinates were replaced by
                // the base ones.
                SPWrapper.INSTANCE.putString("SP_USER_BRANCH_ZOOM", String.valueOf(mBean.get(position).zoom));
                PharmaciesFragment f = new PharmaciesFragment();
                startFragment(f, false);
            }
        });
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        try {
            // findItem returns null when the current menu has no barcode item, and the catch then
            // leaves the menu unchanged.
            menu.findItem(R.id.action_barcode).setVisible(false);
        } catch (NullPointerException npe) {
        }
        super.onPrepareOptionsMenu(menu);
    }
}
