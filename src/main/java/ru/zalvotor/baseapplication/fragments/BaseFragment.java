/*
 * Fixes the spinner fragment's hooks for simple screens: the content layout comes from
 * getLayoutId, and the inflated root, overlay included, is passed to setupUi for subclass wiring.
 */
package ru.zalvotor.baseapplication.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends BaseSpinnerFragment {

    @Override
    protected final Integer getFragmentView() {
        return getLayoutId();
    }

    @Override
    protected final void updateView(View v, LayoutInflater inflater, ViewGroup container) {
        setupUi(v);
    }

    protected void setupUi(View root) {}

    public abstract int getLayoutId();
}
