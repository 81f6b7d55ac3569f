/*
 * Base type for an all-lists row binding. It keeps its FavoriteListAllListsItemViewModel in mVm
 * and passes the root view and observed-field count to ViewDataBinding.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.favorites.presentation.viewmodel.FavoriteListAllListsItemViewModel;

public abstract class FavoriteListAllListsItemBinding extends ViewDataBinding {


    public FavoriteListAllListsItemViewModel mVm;


    public FavoriteListAllListsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


}
