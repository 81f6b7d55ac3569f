/*
 * Base type for the vitamins dialog layout, holding the percentage RadioGroup and a bindable
 * CartVitaminsDialogViewModel whose setter the implementing class supplies. The static inflate and
 * bind methods create or attach an instance for R.layout.vitamins_dialog, and the shorter
 * overloads pass the default binding component.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.cart.presentation.viewmodel.CartVitaminsDialogViewModel;

public abstract class VitaminsDialogBinding extends ViewDataBinding {

    protected VitaminsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,RadioGroup percents) {
        super(_bindingComponent, _root, _localFieldCount);
        this.percents = percents;
    }

    @Bindable
    protected CartVitaminsDialogViewModel mVm;

    public abstract void setVm(@Nullable CartVitaminsDialogViewModel vm);

    @Nullable
    public CartVitaminsDialogViewModel getVm() {
        return mVm;
    }

    @NonNull
    public final RadioGroup percents;

    /**
     * With attachToRoot false, root only provides layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static VitaminsDialogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static VitaminsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
    ) {
        return ViewDataBinding.<VitaminsDialogBinding>inflateInternal(inflater, R.layout.vitamins_dialog, root, attachToRoot, component);
    }


    @NonNull
    public static VitaminsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates with no parent, so the root view takes no layout parameters from a container.
     */
    @NonNull
    @Deprecated
    public static VitaminsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
    ) {
        return ViewDataBinding.<VitaminsDialogBinding>inflateInternal(inflater, R.layout.vitamins_dialog, null, false, component);
    }


    /**
     * Wraps an already inflated view instead of inflating; the view is expected to be the root of
     * R.layout.vitamins_dialog.
     */
    public static VitaminsDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static VitaminsDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (VitaminsDialogBinding)bind(component, view, R.layout.vitamins_dialog);
    }

}
