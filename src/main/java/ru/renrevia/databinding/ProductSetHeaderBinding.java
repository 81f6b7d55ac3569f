/*
 * Base type for the set-header layout binding. It holds the bindable SetHeaderViewModel that
 * subclasses render. Its static factories either inflate that layout or attach to an already
 * inflated view, returning the concrete binding that the data binding library supplies for it.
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
import ru.renrevia.screen.product.presentation.viewmodel.SetHeaderViewModel;

public abstract class ProductSetHeaderBinding extends ViewDataBinding {

    /**
     * Current view model, possibly null. It is changed only through the subclass's setVm, which
     * also marks the binding dirty, and read back through getVm.
     */
    @Bindable
    protected SetHeaderViewModel mVm;

    protected ProductSetHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable SetHeaderViewModel vm);

    @Nullable
    public SetHeaderViewModel getVm() {
        return mVm;
    }

    /**
     * Overloads without a component use DataBindingUtil.getDefaultComponent(); the deprecated
     * overloads take the component explicitly.
     */
    @NonNull
    public static ProductSetHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductSetHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ProductSetHeaderBinding>inflateInternal(inflater, R.layout.product_set_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductSetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductSetHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<ProductSetHeaderBinding>inflateInternal(inflater, R.layout.product_set_header, null, false, bindingComponent);
    }
    @NonNull
    public static ProductSetHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductSetHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated product_set_header view instead of inflating a new one. The
        // result is cast to this base type.
        return (ProductSetHeaderBinding)bind(bindingComponent, view, R.layout.product_set_header);
    }
}
