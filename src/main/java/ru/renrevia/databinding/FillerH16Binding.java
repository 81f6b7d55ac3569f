/*
 * Holds an optional FillerH16ItemViewModel for the filler_h_16 layout and offers static inflate
 * and bind entry points that return this binding type. The layout exposes no view fields.
 * FillerH16BindingImpl stores the model without writing it to any view. Overloads without a
 * component use DataBindingUtil's default one and forward to those that take it.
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
import ru.renrevia.screen.product.presentation.viewmodel.FillerH16ItemViewModel;

public abstract class FillerH16Binding extends ViewDataBinding {
    @Bindable
    protected FillerH16ItemViewModel mVm;

    /**
     * No views are passed, so the base class receives only the component, the root and the
     * observed-field count.
     */
    protected FillerH16Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable FillerH16ItemViewModel vm);

    @Nullable
    public FillerH16ItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FillerH16Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FillerH16Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The declared return type fixes the type argument of inflateInternal, so no explicit cast
        // is needed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.filler_h_16, root, attachToRoot, component);
    }

    @NonNull
    public static FillerH16Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FillerH16Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so the caller adds the root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.filler_h_16, null, false, component);
    }

    @NonNull
    public static FillerH16Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FillerH16Binding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id to the library bind call and casts the result to this type.
        return (FillerH16Binding) bind(component, view, R.layout.filler_h_16);
    }
}
