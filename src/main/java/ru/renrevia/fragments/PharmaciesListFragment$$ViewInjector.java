/*
 * Binds mPharmList to the ListView with id frag_pharm_list_listview on inject and nulls it on
 * reset. findRequiredView throws, naming the field, if that id is absent from the source.
 */
package ru.renrevia.fragments;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import ru.renrevia.R;

public class PharmaciesListFragment$$ViewInjector<T extends PharmaciesListFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frag_pharm_list_listview, "field 'mPharmList'");
    target.mPharmList = finder.castView(view, R.id.frag_pharm_list_listview, "field 'mPharmList'");
  }

  @Override public void reset(T target) {
    target.mPharmList = null;
  }
}
