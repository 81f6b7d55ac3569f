/*
 * Lists the catalogue's root sections and opens the next screen for the section tapped. The
 * section tree is fetched once from "section/getTree", and both its root sections and the full
 * bean are cached on RenreviaApplication, so later visits and getRequest skip the network. A tree
 * passed in the "bean" argument is used directly instead. On creation the device also subscribes
 * for push messages unless SP_SUBSCRIBED is false, and tapping a section stores its id in shared
 * preferences before navigating.
 */
package ru.renrevia.fragments;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuInflater;

import com.google.android.gms.analytics.HitBuilders;
import com.octo.android.robospice.request.SpiceRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import ru.renrevia.RenreviaApplication;
import ru.renrevia.R;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.adapters.CategoriesAdapter;
import ru.renrevia.beans.ResponseBean;
import ru.renrevia.beans.SectionNetworkBean;
import ru.renrevia.loaders.NetworkWrapper;
import ru.renrevia.utils.YaMetric;
import ru.zalvotor.baseapplication.activities.BaseActivity;
import ru.zalvotor.baseapplication.adapters.BaseEndlessAdapter;
import ru.zalvotor.baseapplication.fragments.BaseArrayAdapterFragment;
import ru.zalvotor.basegcm.GCMRegisterCallback;
import ru.zalvotor.basegcm.GCMWrapper;
import ru.zalvotor.baseutils.SPWrapper;

public class CategoriesFragment extends BaseArrayAdapterFragment<ResponseBean, SectionNetworkBean.SectionBean> {

    /**
     * The whole section tree; it is passed to SubCategoriesFragment so the next level can be built
     * without another request.
     */
    private SectionNetworkBean mMainBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The preference defaults to true, so registration happens unless it has been set to
        // false.
        if (SPWrapper.INSTANCE.getBoolean("SP_SUBSCRIBED", true)) {
            GCMWrapper.getInstance().register(new GCMRegisterCallback() {
                @Override
                public void onRegister(String regid) {
                    // Sends the GCM registration id to pushes/subscribe as deviceToken, with
                    // deviceType set to GCM.
                    NetworkWrapper.getInstance().execute("pushes/subscribe", new NetworkWrapper.ParamObject("deviceToken", regid),
                            new NetworkWrapper.ParamObject("deviceType", "GCM"));
                }
            });
        }
        if (this.getArguments() != null) {
            if (this.getArguments().containsKey("bean")) {
                mMainBean = (SectionNetworkBean) this.getArguments().getSerializable("bean");
                if (mMainBean != null) {
                    ArrayList<SectionNetworkBean.SectionBean> secs = new ArrayList<SectionNetworkBean.SectionBean>();
                    // data is read as a HashMap and only values with isRoot set are kept; a map
                    // holding one root section and two child sections yields one row.
                    for (SectionNetworkBean.SectionBean sec : (Collection<SectionNetworkBean.SectionBean>) ((HashMap) mMainBean.data).values()) {
                        if (sec.isRoot)
                            secs.add(sec);
                    }
                    ((CategoriesAdapter) getAdapter()).setData(secs);
                }
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        fadeOutProgressFast();
        // A non-empty application cache replaces the adapter data and the bean, so the screen
        // shows the cached sections without reloading.
        if (((RenreviaApplication) this.getActivity().getApplication()).getSecs().size() != 0) {
            ((CategoriesAdapter) getAdapter()).setData(((RenreviaApplication) this.getActivity().getApplication()).getSecs());
            mMainBean = ((RenreviaApplication) this.getActivity().getApplication()).getSbean();
        }
        ((MainActivity) getActivity()).setSupportActionBarTitle(
                getResources().getString(R.string.day_actionbar_title3));
        ((MainActivity) getActivity()).DefaultSearchBarView();
        ((MainActivity) getActivity()).UpdateMenu();
        disablePullToRefresh();
    }

    @Override
    protected BaseEndlessAdapter getEndlessAdapter() {
        return new CategoriesAdapter(getActivity(), this);
    }

    @Override
    protected ArrayList<SectionNetworkBean.SectionBean> getData(ResponseBean bean) {
        ArrayList<SectionNetworkBean.SectionBean> list = null;
        try {
            // Returns null when the fragment has no activity, since the cache lives on the
            // Application reached through it.
            if (this.getActivity() == null) {
                return null;
            }
            // The response is parsed only while the cache is empty: the bean is saved and each
            // root section is appended to the cached list. That list is returned in either case.
            if (((RenreviaApplication) this.getActivity().getApplication()).getSecs().size() == 0) {
                SectionNetworkBean sbean = bean.getResponse("section/getTree", SectionNetworkBean.class);
                // A missing response or missing data returns null and leaves the cache empty.
                if (sbean == null || sbean.data == null) {
                    return null;
                }
                mMainBean = sbean;
                ((RenreviaApplication) this.getActivity().getApplication()).setSbean(sbean);
                for (SectionNetworkBean.SectionBean sec : (Collection<SectionNetworkBean.SectionBean>) ((HashMap) sbean.data).values()) {
                    if (sec.isRoot)
                        ((RenreviaApplication) this.getActivity().getApplication()).getSecs().add(sec);
                }
            }
            list = ((RenreviaApplication) this.getActivity().getApplication()).getSecs();
        } catch (NullPointerException e) {
        }
        // Any NullPointerException inside the block leaves list null.
        return list;
    }

    @Override
    protected void onItemClick(int position, SectionNetworkBean.SectionBean bean) {
        // Records the tapped category and resets the subcategory choice to 0, then redraws the
        // list.
        SPWrapper.INSTANCE.putInt("SP_CATEGORY_SELECTED_ID", bean.id);
        SPWrapper.INSTANCE.putInt("SP_SUBCATEGORY_SELECTED_ID", 0);
        getAdapter().notifyDataSetChanged();

        // The section titled with cats_others_title goes straight to ProductsFragment; every other
        // section opens SubCategoriesFragment, which also receives the whole tree under CATEGORY.
        if (!bean.name.equals(getResources().getString(R.string.cats_others_title))) {
            Bundle bun = new Bundle();
            bun.putString("ID", String.valueOf(bean.id));
            bun.putSerializable("CATEGORY", mMainBean);
            SubCategoriesFragment f = new SubCategoriesFragment();
            bun.putString("SUBCAT_NAME", String.valueOf(bean.name));
            f.setArguments(bun);
            ((BaseActivity) getActivity()).startFragment(f);
        } else {
            Bundle bun = new Bundle();
            bun.putString("ID", String.valueOf(bean.id));
            bun.putString("SUBCAT_NAME", String.valueOf(bean.name));
            ProductsFragment f = new ProductsFragment();
            f.setArguments(bun);
            ((BaseActivity) this.getActivity()).startFragment(f);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes items that were already in the menu, so only main_menu's items show.
        menu.clear();
        inflater.inflate(R.menu.main_menu, menu);
    }

    @Override
    protected SpiceRequest getRequest(int skip) {
        // Builds a request only when the cache is empty and no bean is held yet; otherwise it
        // returns null.
        return ((RenreviaApplication) this.getActivity().getApplication()).getSecs().size() == 0 && mMainBean == null ? NetworkWrapper.getInstance().getRequest("section/getTree") : null;
    }

    @Override
    protected void updateActionBar(ActionBar bar) {
        // Besides setting the title, sends a screen event to the analytics tracker with the title
        // inside the action text, and reports the same screen to YaMetric.
        bar.setTitle(
                getResources().getString(R.string.cats_actionbar_title));

        ((RenreviaApplication) this.getActivity().getApplication()).getTracker()
                .send(new HitBuilders.EventBuilder().setCategory("Screen").setAction(
                "{Catalogy:" + bar.getTitle() + "}").build());
        YaMetric.Screen("Catalogy", "");
    }

    public SectionNetworkBean getCategories() {
        return mMainBean;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // A missing action_game item makes findItem return null; the exception is caught and
        // printed, and the menu is still prepared.
        try {
            menu.findItem(R.id.action_game).setVisible(false);
        } catch (NullPointerException e) {
            System.out.print(e.getMessage());
        }
        super.onPrepareOptionsMenu(menu);
    }


}
