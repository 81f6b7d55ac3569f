/*
 * Declares the typed binding for the sort_brands_list_dialog_fragment layout. It exposes two
 * LinearLayouts, one for alphabetical and one for popular, and a title TextView, plus the bindable
 * SortBrandsListViewModel held in mVm. setVm is left to a subclass, which decides how the model
 * reaches the views. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with this layout id. When no binding component is
 * passed, they use DataBindingUtil's default component.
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

public abstract class SortBrandsListDialogFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout alphabetLayout;

    @NonNull
    public final android.widget.LinearLayout popularLayout;

    @NonNull
    public final android.widget.TextView title;

    @Bindable
    protected ru.renrevia.screen.brandlist.presentation.viewmodel.SortBrandsListViewModel mVm;

    /**
     * The three views are handed in already located; _localFieldCount is the number of observed
     * slots the subclass needs.
     */
    protected SortBrandsListDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout alphabetLayout, android.widget.LinearLayout popularLayout, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alphabetLayout = alphabetLayout;
        this.popularLayout = popularLayout;
        this.title = title;
    }

    /**
     * A subclass must store the model here; getVm returns mVm, which is null until then.
     */
    public abstract void setVm(@Nullable ru.renrevia.screen.brandlist.presentation.viewmodel.SortBrandsListViewModel Vm);

    @Nullable
    public ru.renrevia.screen.brandlist.presentation.viewmodel.SortBrandsListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static SortBrandsListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set through DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SortBrandsListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: when it is true, the view is added to root.
        return ViewDataBinding.<SortBrandsListDialogFragmentBinding>inflateInternal(inflater, R.layout.sort_brands_list_dialog_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static SortBrandsListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SortBrandsListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is inflated unattached, so it gets no layout params from a
        // parent.
        return ViewDataBinding.<SortBrandsListDialogFragmentBinding>inflateInternal(inflater, R.layout.sort_brands_list_dialog_fragment, null, false, component);
    }
    public static SortBrandsListDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SortBrandsListDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built for the given view.
        return (SortBrandsListDialogFragmentBinding)bind(component, view, R.layout.sort_brands_list_dialog_fragment);
    }
}
