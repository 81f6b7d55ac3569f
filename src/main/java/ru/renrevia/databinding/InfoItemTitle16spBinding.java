/*
 * Base binding type for an info-item title layout, holding the view model that implementations
 * bind from; it declares no public views.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemTitle16ViewModel;

public abstract class InfoItemTitle16spBinding extends ViewDataBinding {
    public InfoItemTitle16ViewModel mVm;

    public InfoItemTitle16spBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
