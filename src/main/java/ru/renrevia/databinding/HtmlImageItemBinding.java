/*
 * Abstract base of the binding for an image item. It holds only the nullable view model variable
 * mVm, which the generated subclass assigns and binds.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.htmlparsed.presentation.viewmodel.ImageViewModel;

public abstract class HtmlImageItemBinding extends ViewDataBinding {
    // variables
    @Nullable
    public ImageViewModel mVm;

    public HtmlImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
