/*
 * Binds the barcode screen's list, progress bar, empty-state text and search field into a
 * BarcodeFragment. inject requires each id to exist in the source and casts the view to the
 * field's type, and reset nulls the same four fields.
 */
package ru.renrevia.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.renrevia.R;

public class BarcodeFragment$$ViewInjector<T extends ru.renrevia.fragments.BarcodeFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.barcode_list, "field 'rv'");
    target.rv = finder.castView(view, R.id.barcode_list, "field 'rv'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressbar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.empty_message, "field 'mEmptyMessage'");
    target.mEmptyMessage = finder.castView(view, R.id.empty_message, "field 'mEmptyMessage'");
    view = finder.findRequiredView(source, R.id.search_edittext, "field 'mSearchBarcode'");
    target.mSearchBarcode = finder.castView(view, R.id.search_edittext, "field 'mSearchBarcode'");
  }

  /**
   * Must mirror inject field for field, so no view stays referenced after the fragment's views are
   * torn down.
   */
  @Override public void reset(T target) {
    target.rv = null;
    target.mProgressBar = null;
    target.mEmptyMessage = null;
    target.mSearchBarcode = null;
  }
}
