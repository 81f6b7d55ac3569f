/*
 * Holds the nullable FavoriteListWaitListItemViewModel for a wait-list row binding; the
 * constructor only forwards the component, root view and observed-field count to ViewDataBinding.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FavoriteListWaitlistItemBinding extends ViewDataBinding {

    @Nullable
    public ru.renrevia.screen.favorites.presentation.viewmodel.FavoriteListWaitListItemViewModel mVm;
    public FavoriteListWaitlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
