/*
 * Manages its pages as platform fragments itself. instantiateItem and destroyItem queue adds and
 * removes on one shared transaction, and finishUpdate commits it and runs it at once, so the
 * pager's item calls must come before its finish call. The page count is read from the database on
 * every call, and every page counts as changed, so each refresh recreates all fragments.
 */
package ru.renrevia.utils;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import ru.renrevia.beans.PharmacyNetworkBean;
import ru.zalvotor.baseapplication.db.DatabaseManager;

/**
 * The cart's pharmacy pager: a PlaceholderFragment page for each saved pharmacy, or one page (the
 * choose button) while none is saved. notifyDataSetChanged rebuilds the pages, so a pharmacy
 * chosen meanwhile shows.
 */
public class SectionsPagerAdapter extends PagerAdapter {

    private final FragmentManager mFragmentManager;
    private FragmentTransaction mCurTransaction;

    public SectionsPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    @Override
    public int getCount() {
        int count = DatabaseManager.INSTANCE.getList(PharmacyNetworkBean.PharmacyBean.class).size();
        // An empty list still gives one page, so the pager is never empty: 0 saved pharmacies give
        // 1 page, and 3 give 3.
        return count > 0 ? count : 1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (mCurTransaction == null)
            mCurTransaction = mFragmentManager.beginTransaction();
        Fragment fragment = PlaceholderFragment.newInstance(position);
        mCurTransaction.add(container.getId(), fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (mCurTransaction == null)
            mCurTransaction = mFragmentManager.beginTransaction();
        mCurTransaction.remove((Fragment) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            // Commits even after the state is saved, and runs the queued work at once, so the
            // fragments' views exist before isViewFromObject compares them.
            mCurTransaction.commitAllowingStateLoss();
            mCurTransaction = null;
            mFragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
