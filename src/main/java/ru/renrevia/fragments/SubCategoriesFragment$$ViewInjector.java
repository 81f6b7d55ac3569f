/*
 * Binds and clears the single list field of a SubCategoriesFragment. inject finds the required
 * view by id and casts it into mCategoriesList, and reset sets that field back to null.
 */
package ru.renrevia.fragments;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import ru.renrevia.R;

public class SubCategoriesFragment$$ViewInjector<T extends SubCategoriesFragment>
    implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frag_categories_listview, "field 'mCategoriesList'");
    target.mCategoriesList = finder.castView(view, R.id.frag_categories_listview, "field 'mCategoriesList'");
  }

  @Override public void reset(T target) {
    target.mCategoriesList = null;
  }
}
