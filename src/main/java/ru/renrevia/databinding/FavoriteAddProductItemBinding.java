/*
 * Abstract holder for a selectable product row: it keeps the root layout and the
 * ProductWithCheckViewModel that the Impl subclass binds to the row's checkbox and to its included
 * product layout.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.favoritelistcontentedit.presentation.viewmodel.ProductWithCheckViewModel;

public abstract class FavoriteAddProductItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public ProductWithCheckViewModel mVm;

    public FavoriteAddProductItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
