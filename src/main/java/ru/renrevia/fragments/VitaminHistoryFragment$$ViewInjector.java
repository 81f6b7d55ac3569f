/*
 * Binds six views of a VitaminHistoryFragment to its fields by resource id, and clears them again.
 * inject finds each view in the source with findRequiredView, then casts it to the field's own
 * type (LinearLayout, RecyclerView, ProgressBar or TextView). reset nulls the same fields so the
 * fragment no longer holds the views.
 */
package ru.renrevia.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.renrevia.R;

public class VitaminHistoryFragment$$ViewInjector<T extends ru.renrevia.fragments.VitaminHistoryFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no view with this id; the quoted field name only
    // labels that error.
    view = finder.findRequiredView(source, R.id.root_vita, "field 'mRootVita'");
    target.mRootVita = finder.castView(view, R.id.root_vita, "field 'mRootVita'");
    view = finder.findRequiredView(source, R.id.barcode_list, "field 'rv'");
    target.rv = finder.castView(view, R.id.barcode_list, "field 'rv'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressbar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.vitamin_about, "field 'mVitaminAbout'");
    target.mVitaminAbout = finder.castView(view, R.id.vitamin_about, "field 'mVitaminAbout'");
    view = finder.findRequiredView(source, R.id.empty_message, "field 'mEmptyMessage'");
    target.mEmptyMessage = finder.castView(view, R.id.empty_message, "field 'mEmptyMessage'");
    view = finder.findRequiredView(source, R.id.vitamin_amount, "field 'mVitaminAmount'");
    target.mVitaminAmount = finder.castView(view, R.id.vitamin_amount, "field 'mVitaminAmount'");
  }

  /**
   * Must null exactly the fields that inject sets; a field added to one method needs adding to the
   * other.
   */
  @Override public void reset(T target) {
    target.mRootVita = null;
    target.rv = null;
    target.mProgressBar = null;
    target.mVitaminAbout = null;
    target.mEmptyMessage = null;
    target.mVitaminAmount = null;
  }
}
