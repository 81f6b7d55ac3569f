/*
 * Base binding for the included search layout, holding a RenreviaSearchViewModel in mVm; the
 * NewRenrevia screen binding calls setVm with its model's search view model.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaSearchViewModel;

public abstract class NewRenreviaMainSearchBinding extends ViewDataBinding {

    public RenreviaSearchViewModel mVm;

    public NewRenreviaMainSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(RenreviaSearchViewModel vm);

}
