/*
 * Binds the title and id text views of CategoriesAdapter.CategoryHolder from their layout ids in
 * inject, which fails through findRequiredView if either view is missing. reset sets both fields
 * back to null.
 */
package ru.renrevia.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.renrevia.R;

/**
 * T is bounded by CategoryHolder so its two package-visible fields can be assigned directly.
 */
public class CategoriesAdapter$CategoryHolder$$ViewInjector<T extends CategoriesAdapter.CategoryHolder> implements ButterKnife.Injector<T> {
    @Override 
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_category_title_txt, "field 'item_title'");
        target.item_title = finder.castView(view, R.id.item_category_title_txt, "field 'item_title'");
        view = finder.findRequiredView(source, R.id.item_category_id, "field 'item_id'");
        target.item_id = finder.castView(view, R.id.item_category_id, "field 'item_id'");
    }

    @Override 
    public void reset(T target) {
        target.item_title = null;
        target.item_id = null;
    }
}
