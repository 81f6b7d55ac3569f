/*
 * Abstract holder for the new_order_created_fragment layout, keeping eleven view references plus a
 * bindable NewOrderCreatedViewModel in mVm. The views include the confirmOrder Button, image,
 * mark1 and mark2, six TextViews and a Toolbar. The static inflate overloads create the layout
 * through inflateInternal, and bind attaches to a view already inflated from it. Both return the
 * binding typed as this class, and subclasses supply setVm.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderCreatedViewModel;

public abstract class NewOrderCreatedFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmOrder;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView mark1;
    @NonNull
    public final ImageView mark2;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Written by the subclass's setVm and returned by getVm; it may be null.
     */
    @Bindable
    protected NewOrderCreatedViewModel mVm;
    /**
     * Stores each view reference handed in by the subclass. _localFieldCount passes straight to
     * ViewDataBinding as the number of observed fields.
     */
    protected NewOrderCreatedFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        Button confirmOrder,
        ImageView image,
        ImageView mark1,
        ImageView mark2,
        TextView textView12,
        TextView textView13,
        TextView textView14,
        TextView textView15,
        TextView textView16,
        TextView textView9,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmOrder = confirmOrder;
        this.image = image;
        this.mark1 = mark1;
        this.mark2 = mark2;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView9 = textView9;
        this.toolbar = toolbar;
    }
    /**
     * Subclasses store the model in mVm and schedule a rebind.
     */
    public abstract void setVm(@Nullable NewOrderCreatedViewModel vm);
    @Nullable
    public NewOrderCreatedViewModel getVm() {
        return mVm;
    }
    /**
     * Uses DataBindingUtil's default component. root and attachToRoot keep their usual
     * LayoutInflater meaning: root may be null, and attaching adds the new layout to it.
     */
    @NonNull
    public static NewOrderCreatedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component and inflates new_order_created_fragment through
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static NewOrderCreatedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewOrderCreatedFragmentBinding>inflateInternal(inflater, R.layout.new_order_created_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, the same as the deprecated two-argument
     * overload with the default component.
     */
    @NonNull
    public static NewOrderCreatedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewOrderCreatedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewOrderCreatedFragmentBinding>inflateInternal(inflater, R.layout.new_order_created_fragment, null, false, component);
    }
    /**
     * The view must be the root of an inflated new_order_created_fragment layout, since the
     * library result is cast to this type.
     */
    public static NewOrderCreatedFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the one-argument bind, but with the component passed in.
     */
    @Deprecated
    public static NewOrderCreatedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewOrderCreatedFragmentBinding)bind(component, view, R.layout.new_order_created_fragment);
    }
}
