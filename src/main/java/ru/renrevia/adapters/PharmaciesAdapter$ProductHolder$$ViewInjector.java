/*
 * Binds a pharmacy row holder's six views from the row by id using ButterKnife's Finder, and
 * resets them to null. The six views are the distance header title and its container, the name,
 * the distance, the working hours and the address. itemDividerView is cast to RelativeLayout and
 * the others to TextView. After reset the holder's fields stay null until inject runs again.
 */
package ru.renrevia.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.renrevia.R;

public class PharmaciesAdapter$ProductHolder$$ViewInjector<T extends PharmaciesAdapter.ProductHolder> implements ButterKnife.Injector<T> {
    /**
     * Each findRequiredView fails when its id is absent from source, and the error names the field
     * given in its string. The ids match those declared on PharmaciesAdapter.ProductHolder, and
     * castView checks that each found view fits the field's type.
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
     * Clears all six references, so the holder no longer points into the row's views.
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
