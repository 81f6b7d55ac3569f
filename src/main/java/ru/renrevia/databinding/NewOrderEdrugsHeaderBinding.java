/*
 * Declares the view fields and the vm property for the new_order_edrugs_header layout, plus the
 * static ways to get a binding for it. Every inflate overload goes through
 * ViewDataBinding.inflateInternal with R.layout.new_order_edrugs_header, and bind wraps a view
 * already built from that layout. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setVm and passes the
 * five views to the protected constructor.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderEdrugsHeaderViewModel;

public abstract class NewOrderEdrugsHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView edrugMeaning;
    @NonNull
    public final TextView message;
    @NonNull
    public final AppCompatTextView selectAutoDest;
    @NonNull
    public final TextView title;
    @NonNull
    public final AppCompatTextView toCart;

    @Bindable
    protected NewOrderEdrugsHeaderViewModel mVm;

    /**
     * selectAutoDest and toCart are typed AppCompatTextView, so the views in those positions must
     * be of that type.
     */
    protected NewOrderEdrugsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView edrugMeaning
            , TextView message
            , AppCompatTextView selectAutoDest
            , TextView title
            , AppCompatTextView toCart
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edrugMeaning = edrugMeaning;
        this.message = message;
        this.selectAutoDest = selectAutoDest;
        this.title = title;
        this.toCart = toCart;
    }

    public abstract void setVm(@Nullable NewOrderEdrugsHeaderViewModel vm);

    @Nullable
    public NewOrderEdrugsHeaderViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static NewOrderEdrugsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewOrderEdrugsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed straight through, so with true the new view is added to root
        // before the binding is returned.
        return (NewOrderEdrugsHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_order_edrugs_header, root, attachToRoot, component);
    }

    @NonNull
    public static NewOrderEdrugsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewOrderEdrugsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must place the root view in a hierarchy.
        return (NewOrderEdrugsHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_order_edrugs_header, null, false, component);
    }

    public static NewOrderEdrugsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewOrderEdrugsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding for the view, so the view must come from
        // new_order_edrugs_header.
        return (NewOrderEdrugsHeaderBinding) bind(component, view, R.layout.new_order_edrugs_header);
    }
}
