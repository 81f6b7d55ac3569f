/*
 * Declares the typed handle for the branch_activity layout. It holds the four views other code
 * reaches directly (the list, the search field, the search container and the toolbar) and the
 * BranchViewModel kept in mVm. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.branch_activity, so callers get back whatever concrete
 * binding that layout maps to. The overloads without a component argument pass DataBindingUtil's
 * default component. A new model is stored through the abstract setVm, which the subclass uses to
 * mark its bindings stale.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.branch.presentation.viewmodel.BranchViewModel;

public abstract class BranchActivityBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final FrameLayout searchRoot;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected BranchViewModel mVm;

    protected BranchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list, EditText searchInput, FrameLayout searchRoot, Toolbar toolbar
    ) {
        // The local field count tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.searchInput = searchInput;
        this.searchRoot = searchRoot;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable BranchViewModel vm);

    @Nullable
    public BranchViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static BranchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BranchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return (BranchActivityBinding)ViewDataBinding.<BranchActivityBinding>inflateInternal(
            inflater, R.layout.branch_activity, root, attachToRoot, bindingComponent
        );
    }

    @NonNull
    public static BranchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BranchActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root view is detached and gets no parent
        // layout parameters.
        return (BranchActivityBinding)ViewDataBinding.<BranchActivityBinding>inflateInternal(
            inflater, R.layout.branch_activity, null, false, bindingComponent
        );
    }

    @NonNull
    public static BranchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BranchActivityBinding bind(@NonNull View view,
                                             @Nullable Object bindingComponent) {
        // Wraps an already inflated branch_activity tree instead of inflating a new one.
        return (BranchActivityBinding)bind(bindingComponent, view, R.layout.branch_activity
        );
    }
}
