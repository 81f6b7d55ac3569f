/*
 * Declares the view fields and model holder of the simple category row binding, along with static
 * factories. The factories either inflate the category_item_simple layout or bind a view that is
 * already inflated. The view fields are set once in the constructor, while setVm and the binding
 * logic come from a subclass.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryItemViewModel;

public abstract class CategoryItemSimpleBinding extends ViewDataBinding {
    @NonNull
    public final TextView categoryName;
    @NonNull
    public final ImageView expand;
    @NonNull
    public final ImageView imageView;
    /**
     * This is set through setVm in the subclass, and getVm returns it as is, possibly null.
     */
    @Bindable
    protected CategoryItemViewModel mVm;

    /**
     * _localFieldCount is the number of LiveData observation slots the subclass uses.
     */
    protected CategoryItemSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView categoryName
        , ImageView expand
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryName = categoryName;
        this.expand = expand;
        this.imageView = imageView;
    }
    public abstract void setVm(@Nullable CategoryItemViewModel vm);
    @Nullable
    public CategoryItemViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static CategoryItemSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CategoryItemSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CategoryItemSimpleBinding>inflateInternal(inflater, R.layout.category_item_simple, root, attachToRoot, component);
    }
    @NonNull
    public static CategoryItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CategoryItemSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates with no parent and attachToRoot false, so the caller must add the root
        // view to a hierarchy itself.
        return ViewDataBinding.<CategoryItemSimpleBinding>inflateInternal(inflater, R.layout.category_item_simple, null, false, component);
    }
    @NonNull
    public static CategoryItemSimpleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CategoryItemSimpleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from category_item_simple.
        return (CategoryItemSimpleBinding)bind(component, view, R.layout.category_item_simple);
    }
}
