/*
 * Declares the views and model holder of the category list screen binding: a RecyclerView, a
 * SwipeRefreshLayout and a Toolbar. Static factories either inflate category_list_fragment or bind
 * an existing view. The view fields are set once in the constructor, and setVm is left to a
 * subclass.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.renrevia.R;
import ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryListViewModel;

public abstract class CategoryListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final SwipeRefreshLayout swipe;
    @NonNull
    public final Toolbar toolbar;
    /**
     * This is set only through setVm in the subclass, and getVm returns it unchanged, possibly
     * null.
     */
    @Bindable
    protected CategoryListViewModel mVm;

    /**
     * _localFieldCount is the number of LiveData observation slots the subclass reserves.
     */
    protected CategoryListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView categoryList
        , SwipeRefreshLayout swipe
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryList = categoryList;
        this.swipe = swipe;
        this.toolbar = toolbar;
    }
    public abstract void setVm(@Nullable CategoryListViewModel vm);
    @Nullable
    public CategoryListViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static CategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CategoryListFragmentBinding>inflateInternal(inflater, R.layout.category_list_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static CategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates with no parent and attachToRoot false, so the caller must attach the
        // returned root view itself.
        return ViewDataBinding.<CategoryListFragmentBinding>inflateInternal(inflater, R.layout.category_list_fragment, null, false, component);
    }
    @NonNull
    public static CategoryListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CategoryListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from category_list_fragment.
        return (CategoryListFragmentBinding)bind(component, view, R.layout.category_list_fragment);
    }
}
