/*
 * Base binding type for the info-item details layout, exposing only the view model field that
 * implementations read; it declares no views.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemDetailsViewModel;

public abstract class InfoItemDetailsBinding extends ViewDataBinding {
    public InfoItemDetailsViewModel mVm;

    public InfoItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
