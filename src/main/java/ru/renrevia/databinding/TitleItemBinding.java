/*
 * Gives typed access to the title_item layout binding: a root ConstraintLayout, a TextView named
 * text, and a TitleItemViewModel held in mVm. The static inflate and bind methods go through
 * inflateInternal or bind with R.layout.title_item. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills text from the view model
 * whenever it rebinds.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.categoryadditional.presentation.viewmodel.TitleItemViewModel;

public abstract class TitleItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView text;
    @Bindable
    protected ru.renrevia.screen.categoryadditional.presentation.viewmodel.TitleItemViewModel mVm;

    /**
     * The subclass passes the two views cast from the array that mapBindings built.
     */
    protected TitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.text = text;
    }
    public abstract void setVm(@Nullable ru.renrevia.screen.categoryadditional.presentation.viewmodel.TitleItemViewModel Vm);

    public TitleItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static TitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component; attachToRoot decides whether the view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TitleItemBinding>inflateInternal(inflater, R.layout.title_item, root, attachToRoot, component);
    }
    @NonNull
    public static TitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so no parent layout params are
        // applied.
        return ViewDataBinding.<TitleItemBinding>inflateInternal(inflater, R.layout.title_item, null, false, component);
    }
    public static TitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from title_item.
        return (TitleItemBinding)bind(component, view, R.layout.title_item);
    }
}
