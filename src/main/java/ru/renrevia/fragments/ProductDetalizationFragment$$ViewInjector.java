/*
 * Binds the three views that ProductDetalizationFragment marks with @InjectView: inject looks each
 * one up by resource id in the given source, casts it to the field's type and assigns it, and
 * reset sets the same fields back to null.
 */
package ru.renrevia.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import ru.renrevia.R;

public class ProductDetalizationFragment$$ViewInjector<T extends ProductDetalizationFragment> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with an error naming the field when the id is absent, so each of these
   * three views must exist in the layout.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frag_prod_progressbar, "field 'mProgressBar'");
    target.mProgressBar = (RelativeLayout) finder.castView(view, R.id.frag_prod_progressbar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.frag_prod_add_to_cart, "field 'mAddToCartBtn'");
    target.mAddToCartBtn = (Button) finder.castView(view, R.id.frag_prod_add_to_cart, "field 'mAddToCartBtn'");
    view = finder.findRequiredView(source, R.id.list_about_and_info, "field 'mAboutAndInstrustionList'");
    target.mAboutAndInstrustionList = (ListView) finder.castView(view, R.id.list_about_and_info, "field 'mAboutAndInstrustionList'");
  }

  @Override public void reset(T target) {
    target.mProgressBar = null;
    target.mAddToCartBtn = null;
    target.mAboutAndInstrustionList = null;
  }
}
