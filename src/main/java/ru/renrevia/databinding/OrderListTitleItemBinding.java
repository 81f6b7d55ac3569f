/*
 * Declares the binding type for the order_list_title_item layout. It holds the textView2 view and
 * an OrderListTitleItemViewModel reference, and leaves setVm to a subclass. Its static inflate and
 * bind methods all resolve to that one layout resource, and the overloads without a component pass
 * the default component from DataBindingUtil.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;

public abstract class OrderListTitleItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView2;


    @Bindable
    protected ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListTitleItemViewModel mVm;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     */
    protected OrderListTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView2 = textView2;
    }
    public abstract void setVm(@Nullable ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListTitleItemViewModel Vm);
    @Nullable
    public ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListTitleItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static OrderListTitleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderListTitleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates order_list_title_item into root, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<OrderListTitleItemBinding>inflateInternal(inflater, R.layout.order_list_title_item, root, attachToRoot, component);
    }
    @NonNull
    public static OrderListTitleItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderListTitleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attach is false, so the caller must place the returned view
        // itself.
        return ViewDataBinding.<OrderListTitleItemBinding>inflateInternal(inflater, R.layout.order_list_title_item, null, false, component);
    }
    @NonNull
    public static OrderListTitleItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderListTitleItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from order_list_title_item.
        return (OrderListTitleItemBinding)bind(component, view, R.layout.order_list_title_item);
    }
}
