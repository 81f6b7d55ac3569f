/*
 * Binds the list view frag_pharm_list_listview to mPharmList and the text view title_region to
 * mTitle on inject, and nulls both fields on reset.
 */
package ru.renrevia.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.renrevia.R;

public class PharmaciesRegionFragment$$ViewInjector<T extends ru.renrevia.fragments.PharmaciesRegionFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frag_pharm_list_listview, "field 'mPharmList'");
    target.mPharmList = finder.castView(view, R.id.frag_pharm_list_listview, "field 'mPharmList'");
    // Both ids are required, so the region layout must define title_region as well as the list
    // view.
    view = finder.findRequiredView(source, R.id.title_region, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title_region, "field 'mTitle'");
  }

  @Override public void reset(T target) {
    target.mPharmList = null;
    target.mTitle = null;
  }
}
