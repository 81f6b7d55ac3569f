/*
 * Lists the pharmacies passed in the "PHARMACIES" argument and stores the one the user taps. A tap
 * keeps at most three stored pharmacies by first deleting the first entry getList returns when
 * three are present. It then stamps the chosen pharmacy's sort field with the current time, adds
 * it, tells the user whether it lies in their saved branch, clears the back stack and opens the
 * cart. The options menu leads to PharmaciesListSearchFragment and back leads to
 * PharmaciesFragment. The search bar is hidden while this fragment is resumed and shown again on
 * pause.
 */
package ru.renrevia.fragments;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.GregorianCalendar;

import ru.renrevia.R;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.adapters.PharmaciesAdapter;
import ru.renrevia.beans.PharmacyNetworkBean;
import ru.zalvotor.baseapplication.activities.BaseActivity;
import ru.zalvotor.baseapplication.db.DatabaseManager;
import ru.zalvotor.baseapplication.fragments.BaseFragment;
import ru.zalvotor.baseutils.SPWrapper;

public class PharmaciesListFragment extends BaseFragment implements BaseActivity.BackPressedOverrider {

    @InjectView(R.id.frag_pharm_list_listview)
    ListView mPharmList;

    private PharmaciesAdapter mAdapter;
    private ArrayList<PharmacyNetworkBean.PharmacyBean> mBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }

    @Override
    public void onResume() { //устанавливаем заголовок нашей странички
        super.onResume();
        ((MainActivity) getActivity()).setSupportActionBarTitle(getResources().getString(R.string.pharm_actionbar_title));
        ((MainActivity) getActivity()).HideSearchBar();
        ((MainActivity)getActivity()).UpdateMenu();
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
        mBean = new ArrayList();
        // The list comes from the arguments. Click positions index this same list, so it must be
        // the list handed to the adapter.
        mBean = (ArrayList<PharmacyNetworkBean.PharmacyBean>) getArguments().getSerializable("PHARMACIES");
        // The adapter starts with no data and is filled by setData followed by an explicit
        // refresh.
        mAdapter = new PharmaciesAdapter(getActivity(), null);
        mPharmList.setAdapter(mAdapter);
        mAdapter.setData(mBean);
        mAdapter.notifyDataSetChanged();

        mPharmList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                //Добавляем выбранную аптеку, если имеется 3 аптеки удаляем первую из списка
                if (GetPharmCount() == 3) {
                    int ids = Integer.valueOf((DatabaseManager.INSTANCE.getList(PharmacyNetworkBean.PharmacyBean.class)).get(0).id);
                    DatabaseManager.INSTANCE.deleteById(ids, PharmacyNetworkBean.PharmacyBean.class);
                }
                DatabaseManager.INSTANCE.addObject(SortRecort(mBean.get(position)), PharmacyNetworkBean.PharmacyBean.class);

                //Оповещаем юзера
                if (Integer.valueOf(SPWrapper.INSTANCE.getString("SP_USER_BRANCH")).intValue() == mBean.get(position).branch.id) {
                    Toast.makeText(getActivity(), R.string.pharm_you_choose_pharm, Toast.LENGTH_SHORT).show();
                } else {
                    String s = getResources().getString(R.string.you_choose_pharm_in_other_region1) + " "
                            + mBean.get(position).branch.title + getResources().getString(R.string.you_choose_pharm_in_other_region2);
                    Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
                }
                //переходим в корзину
                ((MainActivity) getActivity()).clearBackstack();
                SPWrapper.INSTANCE.putBoolean("CARTUPDATE", true);
                startFragment(new CartFragment(), false);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops any items already in the menu, so only search_menu's items show.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search_click:
                ((MainActivity) getActivity()).clearBackstack();
                startFragment(new PharmaciesListSearchFragment(), false);
                break;
        }
        // The search item is handled above and the call still falls through to the base class, so
        // every item also gets the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onBackPressed() {
        ((MainActivity) getActivity()).clearBackstack();
        // Returning true stops the activity's default back handling after switching to
        // PharmaciesFragment.
        startFragment(new PharmaciesFragment(), false);
        return true;
    }

    /**
     * Loads every stored pharmacy just to count them.
     */
    private int GetPharmCount() {
        return DatabaseManager.INSTANCE.getList(PharmacyNetworkBean.PharmacyBean.class).size();
    }

    /**
     * Modifies the given bean itself, which is the element in mBean, setting sort to the current
     * epoch milliseconds. Later selections therefore get larger sort values, and OrderFragment's
     * query orders stored pharmacies by this column.
     */
    private PharmacyNetworkBean.PharmacyBean SortRecort(PharmacyNetworkBean.PharmacyBean book) {


        GregorianCalendar calendar = new GregorianCalendar();

        long milliseconds = calendar.getTimeInMillis();
        book.sort = milliseconds;

        return book;
    }
}
