/*
 * Abstract holder for a nearby-city row's four views and its CityNearItemViewModel; the Impl
 * subclass supplies the views through the constructor and fills mVm when the variable is set.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.city.presentation.viewmodel.CityNearItemViewModel;

public abstract class CityNearItemBinding extends ViewDataBinding {

    /**
     * Null until setVariable receives variable id 10; both click handling and executeBindings
     * check for null before using it.
     */
    public CityNearItemViewModel mVm;
    public final TextView cityDistance;
    public final ConstraintLayout cityLayout;
    public final TextView cityNameTextView;
    public final TextView cityStateTextView;

    public CityNearItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cityDistance, ConstraintLayout cityLayout, TextView cityNameTextView,
        TextView cityStateTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityDistance = cityDistance;
        this.cityLayout = cityLayout;
        this.cityNameTextView = cityNameTextView;
        this.cityStateTextView = cityStateTextView;
    }

}
