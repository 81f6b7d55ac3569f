/*
 * Binds the list view frag_pharm_list_listview into the fragment's mPharmList field on inject, and
 * nulls the field on reset.
 */
package ru.renrevia.fragments;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import ru.renrevia.R;

public class PharmaciesListSearchFragment$$ViewInjector<T extends ru.renrevia.fragments.PharmaciesListSearchFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks this id, so the fragment's layout must contain
    // frag_pharm_list_listview.
    view = finder.findRequiredView(source, R.id.frag_pharm_list_listview, "field 'mPharmList'");
    target.mPharmList = finder.castView(view, R.id.frag_pharm_list_listview, "field 'mPharmList'");
  }

  @Override public void reset(T target) {
    target.mPharmList = null;
  }
}
