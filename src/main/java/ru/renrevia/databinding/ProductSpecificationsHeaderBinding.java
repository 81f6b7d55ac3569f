/*
 * Base type for the specifications-header layout binding. It holds the bindable
 * SpecificationsHeaderViewModel and offers static factories that inflate
 * product_specifications_header or bind an already inflated view of it. Subclasses implement setVm
 * and render the model.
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
import ru.renrevia.screen.product.presentation.viewmodel.SpecificationsHeaderViewModel;

public abstract class ProductSpecificationsHeaderBinding extends ViewDataBinding {

    /**
     * Current view model, possibly null. It is changed only through the subclass's setVm and
     * returned by getVm.
     */
    @Bindable
    protected SpecificationsHeaderViewModel mVm;

    protected ProductSpecificationsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable SpecificationsHeaderViewModel vm);

    @Nullable
    public SpecificationsHeaderViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the library's default component. The root supplies the parent for inflation, and
     * attachToRoot decides whether the new view is added to it.
     */
    @NonNull
    public static ProductSpecificationsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductSpecificationsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ProductSpecificationsHeaderBinding>inflateInternal(inflater, R.layout.product_specifications_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductSpecificationsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductSpecificationsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<ProductSpecificationsHeaderBinding>inflateInternal(inflater, R.layout.product_specifications_header, null, false, bindingComponent);
    }
    @NonNull
    public static ProductSpecificationsHeaderBinding bind(@NonNull View view) {
        // The one-argument form passes the default component; the deprecated form lets the caller
        // supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductSpecificationsHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view of this layout instead of inflating a new one, and casts
        // the result to this base type.
        return (ProductSpecificationsHeaderBinding)bind(bindingComponent, view, R.layout.product_specifications_header);
    }
}
