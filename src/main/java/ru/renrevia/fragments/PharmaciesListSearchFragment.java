/*
 * Lets the user search all pharmacies by text and pick one, which is saved locally before the cart
 * opens. Each query longer than two characters starts a "pharmacy/searchAmongAll" request, and its
 * success callback replaces both mBean and the adapter data, so list positions index the same list
 * that the click handler reads. A tap stamps the chosen pharmacy with the current time, saves it
 * to DatabaseManager, shows a toast about its branch, resets cart paging and opens CartFragment.
 * Leaving through back press or by collapsing the search view returns to PharmaciesFragment. The
 * activity's own search bar is hidden while this screen is resumed and shown again on pause.
 */
package ru.renrevia.fragments;

import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.InjectView;

import com.octo.android.robospice.persistence.exception.SpiceException;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import ru.renrevia.R;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.adapters.PharmaciesSearchAdapter;
import ru.renrevia.beans.PharmacyNetworkBean;
import ru.renrevia.beans.PharmacyNetworkBeanAll;
import ru.renrevia.elements.cart.PharmPagePosition;
import ru.renrevia.loaders.NetworkWrapper;
import ru.zalvotor.baseapplication.activities.BaseActivity;
import ru.zalvotor.baseapplication.db.DatabaseManager;
import ru.zalvotor.baseapplication.fragments.BaseFragment;
import ru.zalvotor.baseutils.SPWrapper;

/**
 * Implements BackPressedOverrider so the activity can hand back presses to onBackPressed below.
 */
public class PharmaciesListSearchFragment extends BaseFragment implements BaseActivity.BackPressedOverrider {

    @InjectView(R.id.frag_pharm_list_listview)
    ListView mPharmList;

    /**
     * Created in setupUi with a null list; setData supplies the rows afterwards.
     */
    private PharmaciesSearchAdapter mAdapter;
    /**
     * Rows of the current search result, in the same order as the adapter, so a clicked position
     * is looked up here.
     */
    private ArrayList<PharmacyNetworkBean.PharmacyBean> mBean;
    private SearchView mSearchView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and the search menu is installed.
        setHasOptionsMenu(true);

    }

    @Override
    public void onResume() {
        // Hides the activity search bar so only this fragment's SearchView is visible; onPause
        // shows it again.
        super.onResume();
        ((MainActivity) getActivity()).setSupportActionBarTitle(getResources().getString(R.string.pharm_search_actionbar_title));
        ((MainActivity) getActivity()).getMyActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivity) getActivity()).HideSearchBar();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((MainActivity) getActivity()).ShowSearchBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pharmacies_list;
    }

    @Override
    protected void setupUi(View root) {
        super.setupUi(root);
        // Starts with an empty list so the view shows no rows and a click cannot index into null
        // before the first search returns.
        mBean = new ArrayList<>();
        mAdapter = new PharmaciesSearchAdapter(getActivity(), null);
        mPharmList.setAdapter(mAdapter);
        mAdapter.setData(mBean);
        mAdapter.notifyDataSetChanged();
        mPharmList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // When exactly three pharmacies are stored, the first entry returned by getList is
                // deleted before the new one is added, so the count stays at three.
                if (GetPharmCount() == 3){
                    PharmacyNetworkBean.PharmacyBean PharmBean = DatabaseManager.INSTANCE.getList(PharmacyNetworkBean.PharmacyBean.class).get(0);
                    // The stored id is a string and is parsed to an int because deleteById takes a
                    // numeric id; a non-numeric id throws NumberFormatException.
                    int ids = Integer.valueOf(PharmBean.id);
                    DatabaseManager.INSTANCE.deleteById(ids, PharmacyNetworkBean.PharmacyBean.class);
                }
                // SortRecort sets the bean's sort field to the current time in milliseconds before
                // the bean is stored.
                DatabaseManager.INSTANCE.addObject(SortRecort(mBean.get(position)), PharmacyNetworkBean.PharmacyBean.class);

                // Compares the user's saved branch with the pharmacy's branch; for example a saved
                // "12" and branch id 12 give the plain confirmation, while any other id shows the
                // message naming the pharmacy's branch title.
                if (Integer.valueOf(SPWrapper.INSTANCE.getString("SP_USER_BRANCH")) == mBean.get(position).branch.id) {
                Toast.makeText(getActivity(), R.string.pharm_you_choose_pharm, Toast.LENGTH_SHORT).show();
                } else {
                    // The branch title goes between two string resources, after a space and with
                    // nothing added after it.
                    String s = getResources().getString(R.string.you_choose_pharm_in_other_region1) + " " + mBean.get(position).branch.title + getResources().getString(R.string.you_choose_pharm_in_other_region2);
                    Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
                }

                // Resets the saved cart page position to the first page before the cart opens.
                new PharmPagePosition().SetlastPosition(0);
                ((MainActivity) getActivity()).clearBackstack();
                // The CARTUPDATE flag is set before CartFragment starts.
                SPWrapper.INSTANCE.putBoolean("CARTUPDATE", true);
                startFragment(new CartFragment(), false);
            }
        });
    }

    /**
     * Replaces the whole menu with the search menu and opens the search view right away.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.query_search_menu, menu);
        final MenuItem mSearchMenuItem = menu.findItem(R.id.action_search);
        // Expanding at once puts the search field in front of the user as the screen opens.
        mSearchMenuItem.expandActionView();
        mSearchView = (SearchView) MenuItemCompat.getActionView(mSearchMenuItem);
        mSearchView.setQueryHint(getResources().getString(R.string.pharm_search_title));
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {

                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Queries of one or two characters are ignored, and the list keeps its last
                // results; for example "asp" sends a request and "as" does not.
                if (s.length() > 2) {
                    fadeInProgress(false);
                    // Asks for up to 200 matches for the typed text; the progress indicator shown
                    // just before is hidden in either callback.
                    NetworkWrapper.getInstance().execute("pharmacy/searchAmongAll",
                            new NetworkWrapper.ParamObject("query", s),
                            new NetworkWrapper.ParamObject("limit", 200));
                    // The callback is bound to the same request key right after execute and is
                    // bound again on every qualifying keystroke.
                    NetworkWrapper.getInstance().bindCallback("pharmacy/searchAmongAll", new NetworkWrapper.ResponseListener<PharmacyNetworkBeanAll>() {
                        @Override
                        public void success(PharmacyNetworkBeanAll bean) {
                            // mBean is reassigned together with the adapter data so click
                            // positions keep matching the rows shown.
                            mBean = bean.data.pharmacies;
                            mAdapter.setData(bean.data.pharmacies);
                            mAdapter.notifyDataSetChanged();
                            fadeOutProgress();
                        }

                        @Override
                        public void failure(SpiceException ex) {
                            // On failure the previous results stay in the list and only a toast is
                            // shown.
                            Toast.makeText(getActivity(), R.string.pharm_search_nothing_found, Toast.LENGTH_SHORT).show();
                            fadeOutProgress();
                        }
                    });
                }
                return true;
            }
        });
        //handle open and closed SearchView

        MenuItemCompat.setOnActionExpandListener(
                menu.findItem(R.id.action_search),
                new MenuItemCompat.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem menuItem) {

                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem menuItem) {

                        // Collapsing the search view is treated as leaving the screen, so it hands
                        // off to the activity's back handling.
                        getActivity().onBackPressed();
                        return true;
                    }
                }
        );

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Clears the back stack and opens PharmaciesFragment; returning true tells the activity that
     * the back press was handled here.
     */
    @Override
    public boolean onBackPressed() {
        ((MainActivity) getActivity()).clearBackstack();
        startFragment(new PharmaciesFragment(), false);

        return true;
    }

    /**
     * Counts stored pharmacies by loading the full list from the database and taking its size.
     */
    private int GetPharmCount(){
        int count;
        List pharmacyBeanList = (List) DatabaseManager.INSTANCE.getList(PharmacyNetworkBean.PharmacyBean.class);
        count = pharmacyBeanList.size();

        return count;
    }

    /**
     * Changes the given bean in place and returns that same object, so mBean's entry gets the new
     * sort value too.
     */
    private PharmacyNetworkBean.PharmacyBean SortRecort(PharmacyNetworkBean.PharmacyBean bean){
        GregorianCalendar calendar = new GregorianCalendar();
        long milliseconds = calendar.getTimeInMillis();
        bean.sort = milliseconds;

        return bean;
    }
}
