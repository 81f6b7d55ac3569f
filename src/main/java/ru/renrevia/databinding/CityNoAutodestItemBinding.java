/*
 * Abstract holder for a city row that has a nearest label and a no-autodest label, along with its
 * CityNoAutoDestItemViewModel; the Impl subclass passes in the five views and sets mVm.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.city.presentation.viewmodel.CityNoAutoDestItemViewModel;

public abstract class CityNoAutodestItemBinding extends ViewDataBinding {

    public final ConstraintLayout cityLayout;
    public final TextView cityNameTextView;
    public final TextView cityStateTextView;
    public final TextView labelNearest;
    /**
     * The subclass holds this label but binds no data to it, unlike the other four views.
     */
    public final TextView labelNoAutodest;
    /**
     * Null until the variable is set; the subclass checks it for null before every use.
     */
    public CityNoAutoDestItemViewModel mVm;

    public CityNoAutodestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cityLayout, TextView cityNameTextView, TextView cityStateTextView,
            TextView labelNearest, TextView labelNoAutodest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityLayout = cityLayout;
        this.cityNameTextView = cityNameTextView;
        this.cityStateTextView = cityStateTextView;
        this.labelNearest = labelNearest;
        this.labelNoAutodest = labelNoAutodest;
    }

}
