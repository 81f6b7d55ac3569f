/*
 * Binds the fragment's progress bar and shop list to loadProduct and listshop by id. The finder
 * throws if either view is missing or has another type, and reset nulls both fields so the
 * fragment stops holding them.
 */
package ru.renrevia.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import ru.renrevia.R;

public class RenreviaFragment$$ViewInjector<T extends RenreviaFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.load_produt, "field 'loadProduct'");
    target.loadProduct = (ProgressBar) finder.castView(view, R.id.load_produt, "field 'loadProduct'");
    view = (View) finder.findRequiredView(source, R.id.listview_shops, "field 'listshop'");
    target.listshop = (ListView) finder.castView(view, R.id.listview_shops, "field 'listshop'");
  }

  @Override public void reset(T target) {
    target.loadProduct = null;
    target.listshop = null;
  }
}
