/*
 * Holds the nullable view model for the new-list row binding; FavoriteListNewItemBindingImpl reads
 * mVm each time the row is tapped.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FavoriteListNewItemBinding extends ViewDataBinding {

    @Nullable
    public ru.renrevia.screen.favorites.presentation.viewmodel.FavoriteListNewItemViewModel mVm;
    public FavoriteListNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
