/*
 * Base binding type for an info-item row with an icon and text, holding the view model that
 * implementations read; it declares no public views.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemTextWithIcon16ViewModel;

public abstract class InfoItemTextWithIcon16spBinding extends ViewDataBinding {
    public InfoItemTextWithIcon16ViewModel mVm;

    public InfoItemTextWithIcon16spBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
