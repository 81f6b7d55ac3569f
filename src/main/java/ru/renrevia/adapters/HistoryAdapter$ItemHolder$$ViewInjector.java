/*
 * Binds the five TextViews of a history row holder to their views by resource id through
 * ButterKnife's Finder, and clears them again. inject looks up each view with findRequiredView,
 * then castView converts it to the field's type. reset sets every field back to null, so a holder
 * must be injected again before its fields are read.
 */
package ru.renrevia.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.renrevia.R;

public class HistoryAdapter$ItemHolder$$ViewInjector<T extends HistoryAdapter.ItemHolder> implements ButterKnife.Injector<T> {
    /**
     * Each lookup and cast pair handles one field in turn. The string passed with the id names the
     * field in the error that findRequiredView or castView raises when the id is missing from
     * source or has the wrong type.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_history_date_txt, "field 'itemDate'");
        target.itemDate = finder.castView(view, R.id.item_history_date_txt, "field 'itemDate'");
        view = finder.findRequiredView(source, R.id.item_history_order_txt, "field 'itemOrder'");
        target.itemOrder = finder.castView(view, R.id.item_history_order_txt, "field 'itemOrder'");
        view = finder.findRequiredView(source, R.id.item_history_price_txt, "field 'itemPrice'");
        target.itemPrice = finder.castView(view, R.id.item_history_price_txt, "field 'itemPrice'");
        view = finder.findRequiredView(source, R.id.item_history_status_txt, "field 'itemStatus'");
        target.itemStatus = finder.castView(view, R.id.item_history_status_txt, "field 'itemStatus'");
        view = finder.findRequiredView(source, R.id.paragraph, "field 'paragraph'");
        target.paragraph = finder.castView(view, R.id.paragraph, "field 'paragraph'");
    }

    @Override public void reset(T target) {
        target.itemDate = null;
        target.itemOrder = null;
        target.itemPrice = null;
        target.itemStatus = null;
        target.paragraph = null;
    }
}
