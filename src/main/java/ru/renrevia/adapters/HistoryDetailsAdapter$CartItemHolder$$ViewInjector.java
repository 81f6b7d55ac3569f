/*
 * Fills the image, name, count, price and root views of a history-details product holder from its
 * row by id through ButterKnife's Finder, and nulls them again in reset. mImage is cast to
 * ImageView and mRoot to RelativeLayout, so the views with those ids must have those types or
 * castView fails.
 */
package ru.renrevia.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.renrevia.R;

public class HistoryDetailsAdapter$CartItemHolder$$ViewInjector<T extends HistoryDetailsAdapter.CartItemHolder> implements ButterKnife.Injector<T> {
    /**
     * Lookups run in field order, and the first missing id stops injection with an error naming
     * that field.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_hist_det_image, "field 'mImage'");
        target.mImage = finder.castView(view, R.id.item_hist_det_image, "field 'mImage'");
        view = finder.findRequiredView(source, R.id.item_hist_det_name, "field 'mName'");
        target.mName = finder.castView(view, R.id.item_hist_det_name, "field 'mName'");
        view = finder.findRequiredView(source, R.id.item_hist_det_count, "field 'mCount'");
        target.mCount = finder.castView(view, R.id.item_hist_det_count, "field 'mCount'");
        view = finder.findRequiredView(source, R.id.item_hist_det_price, "field 'mPrice'");
        target.mPrice = finder.castView(view, R.id.item_hist_det_price, "field 'mPrice'");
        view = finder.findRequiredView(source, R.id.root, "field 'mRoot'");
        target.mRoot = finder.castView(view, R.id.root, "field 'mRoot'");
    }

    @Override public void reset(T target) {
        target.mImage = null;
        target.mName = null;
        target.mCount = null;
        target.mPrice = null;
        target.mRoot = null;
    }
}
