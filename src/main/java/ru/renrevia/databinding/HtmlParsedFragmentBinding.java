/*
 * Declares the binding type for the parsed-HTML screen, holding its toolbar and the current view
 * model that implementations bind from.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.htmlparsed.presentation.viewmodel.HtmlParsedViewModel;

public abstract class HtmlParsedFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    public HtmlParsedViewModel mVm;

    public HtmlParsedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
    /**
     * Implementations store the model and schedule a rebind; null is accepted.
     */
    public abstract void setVm(@Nullable HtmlParsedViewModel vm);
}
