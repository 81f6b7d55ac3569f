/*
 * Binds the title and price views of a search result row to SearchAdapter.ProductHolder, and reset
 * clears them. Each view is found by id in the source and cast to TextView, and the quoted field
 * name labels any lookup or cast error. reset nulls both fields so the holder drops the views.
 */
package ru.renrevia.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.renrevia.R;

public class SearchAdapter$ProductHolder$$ViewInjector<T extends SearchAdapter.ProductHolder>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        android.view.View view;
        view = (android.view.View) finder.findRequiredView(source, R.id.item_search_title_txt, "field 'itemTitle'");
        target.itemTitle = (TextView) finder.castView(view, R.id.item_search_title_txt, "field 'itemTitle'");
        view = (android.view.View) finder.findRequiredView(source, R.id.item_search_price_txt, "field 'itemPrice'");
        target.itemPrice = (TextView) finder.castView(view, R.id.item_search_price_txt, "field 'itemPrice'");
    }

    @Override
    public void reset(T target) {
        target.itemTitle = null;
        target.itemPrice = null;
    }
}
