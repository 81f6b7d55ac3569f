/*
 * Binds the six views of a pharmacy search row holder by id through ButterKnife's Finder, and
 * nulls them in reset. These are the header title and its RelativeLayout container, plus the
 * title, distance, work time and address text views. The ids are the same ones PharmaciesAdapter's
 * holder uses, since both adapters inflate the same row.
 */
package ru.renrevia.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.renrevia.R;

public class PharmaciesSearchAdapter$ProductHolder$$ViewInjector<T extends PharmaciesSearchAdapter.ProductHolder> implements ButterKnife.Injector<T> {
    /**
     * A missing id or a view of the wrong type stops injection at that field, with an error that
     * carries the field's name. Fields injected before the failure keep their values.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_pharm_divider_title, "field 'itemDividerTitle'");
        target.itemDividerTitle = finder.castView(view, R.id.item_pharm_divider_title, "field 'itemDividerTitle'");
        view = finder.findRequiredView(source, R.id.item_pharm_divider, "field 'itemDividerView'");
        target.itemDividerView = finder.castView(view, R.id.item_pharm_divider, "field 'itemDividerView'");
        view = finder.findRequiredView(source, R.id.item_pharm_title_txt, "field 'itemTitle'");
        target.itemTitle = finder.castView(view, R.id.item_pharm_title_txt, "field 'itemTitle'");
        view = finder.findRequiredView(source, R.id.item_pharm_distance_txt, "field 'itemDistance'");
        target.itemDistance = finder.castView(view, R.id.item_pharm_distance_txt, "field 'itemDistance'");
        view = finder.findRequiredView(source, R.id.item_pharm_worktime_txt, "field 'itemTime'");
        target.itemTime = finder.castView(view, R.id.item_pharm_worktime_txt, "field 'itemTime'");
        view = finder.findRequiredView(source, R.id.item_pharm_address_txt, "field 'itemAddress'");
        target.itemAddress = finder.castView(view, R.id.item_pharm_address_txt, "field 'itemAddress'");
    }

    /**
     * Clears all six references. The holder must be injected again before getItemView can use it.
     */
    @Override public void reset(T target) {
        target.itemDividerTitle = null;
        target.itemDividerView = null;
        target.itemTitle = null;
        target.itemDistance = null;
        target.itemTime = null;
        target.itemAddress = null;
    }
}
