/*
 * Base type for the create-list button binding. It keeps the FavoriteListsCreateListItemViewModel
 * in mVm and passes the root view and observed-field count to ViewDataBinding.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsCreateListItemViewModel;

public abstract class FavoriteListAddItemButtonBinding extends ViewDataBinding {


    public FavoriteListsCreateListItemViewModel mVm;


    public FavoriteListAddItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


}
