/*
 * Declares the options sheet's four actionable text views, held as public final fields, together
 * with the bound FavoriteListOptionsViewModel. The subclass passes the views in from its mapped
 * array, and setVm stores the view model and requests a rebind.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FavoriteListOptionsBottomSheetDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView delete;
    @NonNull
    public final android.widget.TextView editFavoriteList;
    @NonNull
    public final android.widget.TextView putAllToCart;
    @NonNull
    public final android.widget.TextView rename;
    @Nullable
    public ru.renrevia.screen.favoritelistoptions.presentation.viewmodel.FavoriteListOptionsViewModel mVm;
    /**
     * The views are passed in this parameter order, while the subclass takes them from different
     * array slots, so reordering here needs a matching change there.
     */
    public FavoriteListOptionsBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView delete, android.widget.TextView editFavoriteList, android.widget.TextView putAllToCart, android.widget.TextView rename
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.delete = delete;
        this.editFavoriteList = editFavoriteList;
        this.putAllToCart = putAllToCart;
        this.rename = rename;
    }
    public abstract void setVm(@Nullable ru.renrevia.screen.favoritelistoptions.presentation.viewmodel.FavoriteListOptionsViewModel Vm);

}
