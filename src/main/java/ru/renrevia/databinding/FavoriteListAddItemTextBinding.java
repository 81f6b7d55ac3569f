/*
 * Base type for the text item binding of the add-to-list sheet. It keeps the
 * FavoriteListsItemViewModel in mVm and passes the root view and field count to ViewDataBinding.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.favoritelistadd.presentation.viewmodel.FavoriteListsItemViewModel;

public abstract class FavoriteListAddItemTextBinding extends ViewDataBinding {


    public FavoriteListsItemViewModel mVm;


    public FavoriteListAddItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


}
