/*
 * Binds the eight views of a region list row to RegionsAdapter.ItemHolder, and reset unbinds them.
 * inject finds each view by its resource id in the source and casts it to its field's type: seven
 * TextViews and one ImageView. reset sets the same eight fields back to null, so the holder stops
 * referencing them. The ids here must match the @InjectView annotations in ItemHolder, because
 * both describe the same item_region layout.
 */
package ru.renrevia.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.renrevia.R;

public class RegionsAdapter$ItemHolder$$ViewInjector<T extends RegionsAdapter.ItemHolder>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        android.view.View view;
        // findRequiredView fails when the id is missing from the source, and the quoted text names
        // the field in that error. castView then checks the view's type and uses the same label if
        // the type is wrong.
        view = (android.view.View) finder.findRequiredView(source, R.id.item_region_title_txt, "field 'item_title'");
        target.item_title = (TextView) finder.castView(view, R.id.item_region_title_txt, "field 'item_title'");
        view = (android.view.View) finder.findRequiredView(source, R.id.item_region_title_city_txt, "field 'item_title_city'");
        target.item_title_city = (TextView) finder.castView(view, R.id.item_region_title_city_txt, "field 'item_title_city'");
        view = (android.view.View) finder.findRequiredView(source, R.id.item_region_id, "field 'item_id'");
        target.item_id = (TextView) finder.castView(view, R.id.item_region_id, "field 'item_id'");
        view = (android.view.View) finder.findRequiredView(source, R.id.item_region_min_sum, "field 'item_min_sum'");
        target.item_min_sum = (TextView) finder.castView(view, R.id.item_region_min_sum, "field 'item_min_sum'");
        view = (android.view.View) finder.findRequiredView(source, R.id.item_region_sale_limit_quantity, "field 'item_sale_limit_quantity'");
        target.item_sale_limit_quantity = (TextView) finder.castView(view, R.id.item_region_sale_limit_quantity, "field 'item_sale_limit_quantity'");
        view = (android.view.View) finder.findRequiredView(source, R.id.item_region_latitude, "field 'item_region_latitude'");
        target.item_region_latitude = (TextView) finder.castView(view, R.id.item_region_latitude, "field 'item_region_latitude'");
        view = (android.view.View) finder.findRequiredView(source, R.id.item_region_longitude, "field 'item_region_longitude'");
        target.item_region_longitude = (TextView) finder.castView(view, R.id.item_region_longitude, "field 'item_region_longitude'");
        // Only the check mark is an ImageView, so a wrong id or layout type here fails in castView
        // rather than later when the view is used.
        view = (android.view.View) finder.findRequiredView(source, R.id.item_region_check_img, "field 'item_check'");
        target.item_check = (ImageView) finder.castView(view, R.id.item_region_check_img, "field 'item_check'");
    }

    @Override
    public void reset(T target) {
        // Nulls every field that inject assigned, matching those assignments one to one.
        target.item_title = null;
        target.item_title_city = null;
        target.item_id = null;
        target.item_min_sum = null;
        target.item_sale_limit_quantity = null;
        target.item_region_latitude = null;
        target.item_region_longitude = null;
        target.item_check = null;
    }
}
