/*
 * Declares the binding base for a favorite-list item layout; it holds only a
 * FavoriteListItemViewModel slot and passes its constructor arguments to ViewDataBinding.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.favorites.presentation.viewmodel.FavoriteListItemViewModel;

public abstract class FavoriteListItemBinding extends ViewDataBinding {
    public FavoriteListItemViewModel mVm;

    public FavoriteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
