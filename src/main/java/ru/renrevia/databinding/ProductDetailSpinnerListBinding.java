/*
 * Declares the data binding type for the product_detail_spinner_list layout: it exposes the
 * spinner and title views and a bindable vm property holding a ProductDetailSpinnerViewModel. A
 * concrete subclass supplies setVm and the rebinding logic. The static inflate and bind factories
 * either inflate the layout or attach to an already-inflated root, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailSpinnerViewModel;

public abstract class ProductDetailSpinnerListBinding extends ViewDataBinding {

        /**
         * mVm is set only through the subclass's setVm; getVm returns it as is, so it is null
         * until a view model is set.
         */
        @Bindable
    protected ProductDetailSpinnerViewModel mVm;

    public final Spinner spinner;
    public final TextView title;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass registers; it is
     * passed straight to ViewDataBinding.
     */
    protected ProductDetailSpinnerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Spinner spinner, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.spinner = spinner;
            this.title = title;
    }
        public ProductDetailSpinnerViewModel getVm() {
        return mVm;
    }

        public abstract void setVm(@Nullable ProductDetailSpinnerViewModel Vm);

    @NonNull
    public static ProductDetailSpinnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductDetailSpinnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<ProductDetailSpinnerListBinding>inflateInternal(inflater, ru.renrevia.R.layout.product_detail_spinner_list, root, attachToRoot, component);
    }
    @NonNull
    public static ProductDetailSpinnerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductDetailSpinnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<ProductDetailSpinnerListBinding>inflateInternal(inflater, ru.renrevia.R.layout.product_detail_spinner_list, null, false, component);
    }
    public static ProductDetailSpinnerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProductDetailSpinnerListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a product_detail_spinner_list layout; the generic bind
        // result is cast to this type.
        return (ProductDetailSpinnerListBinding)bind(component, view, ru.renrevia.R.layout.product_detail_spinner_list);
    }
}
