/*
 * Abstract base for bindings of the order_list_item layout. It holds the nine views from that
 * layout as final fields, filled in by the constructor that a concrete subclass calls, plus the
 * bound item view model in mVm, which that subclass sets through setVm. The static inflate and
 * bind overloads fall back to the default DataBindingUtil component when none is given. They
 * create or attach the binding through ViewDataBinding for R.layout.order_list_item.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.orderlist.presentation.view.SwipeRevealLayout;
import ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListItemViewModel;

public abstract class OrderListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;
    @NonNull
    public final LinearLayout heightSupporter;
    @NonNull
    public final TextView orderDate;
    @NonNull
    public final TextView orderNumber;
    @NonNull
    public final TextView orderPrice;
    @NonNull
    public final TextView orderStatus;
    @NonNull
    public final TextView repeat;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SwipeRevealLayout swipeRoot;
    @Bindable
    protected OrderListItemViewModel mVm;
    /**
     * _localFieldCount is the number of observable fields the concrete subclass tracks; the view
     * arguments are stored as they are.
     */
    protected OrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancel, LinearLayout heightSupporter, TextView orderDate, TextView orderNumber,
        TextView orderPrice, TextView orderStatus, TextView repeat,
        ConstraintLayout rootLayout, SwipeRevealLayout swipeRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.heightSupporter = heightSupporter;
        this.orderDate = orderDate;
        this.orderNumber = orderNumber;
        this.orderPrice = orderPrice;
        this.orderStatus = orderStatus;
        this.repeat = repeat;
        this.rootLayout = rootLayout;
        this.swipeRoot = swipeRoot;
    }
    public abstract void setVm(@Nullable OrderListItemViewModel Vm);

    @Nullable
    public OrderListItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout parameters and the returned root
        // is not yet added to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<OrderListItemBinding>inflateInternal(inflater, R.layout.order_list_item, parent, attachToParent, component);
    }
    @NonNull
    public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<OrderListItemBinding>inflateInternal(inflater, R.layout.order_list_item, null, false, component);
    }
    public static OrderListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses any binding already attached to the view, or creates one, and casts it to this
        // type.
        return (OrderListItemBinding)bind(component, view, R.layout.order_list_item);
    }
}
