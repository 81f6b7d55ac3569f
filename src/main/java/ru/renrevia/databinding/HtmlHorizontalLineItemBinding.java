/*
 * Abstract base of the binding for a horizontal line item. It has no child views, only the
 * nullable view model variable mVm.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.htmlparsed.presentation.viewmodel.HorizontalLineViewModel;

public abstract class HtmlHorizontalLineItemBinding extends ViewDataBinding {
    // variables
    @Nullable
    public HorizontalLineViewModel mVm;

    public HtmlHorizontalLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
