/*
 * Base binding type for a single-text info-item layout, holding the view model that
 * implementations bind from; it declares no views.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemText18ViewModel;

public abstract class InfoItemText18spBinding extends ViewDataBinding {
    public InfoItemText18ViewModel mVm;

    public InfoItemText18spBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
