/*
 * Typed handle for the branch_by_location_item layout. It exposes the row's container, name text
 * and location icon and holds a BranchByLocationItemViewModel in mVm. All inflate and bind
 * overloads resolve through ViewDataBinding with R.layout.branch_by_location_item, so the returned
 * object is whatever concrete binding that layout maps to. Overloads without a component use
 * DataBindingUtil's default component. setVm is abstract, so the subclass decides how a new model
 * marks bindings stale.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.branch.presentation.viewmodel.BranchByLocationItemViewModel;

public abstract class BranchByLocationItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout branchLayout;

    @NonNull
    public final TextView branchNameTextView;

    @NonNull
    public final ImageView myLocationImageView;

    /**
     * Returned by getVm and set through setVm; the subclass reads it at click time, and it stays
     * null until a model is set.
     */
    @Bindable
    protected BranchByLocationItemViewModel mVm;

    protected BranchByLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout branchLayout, TextView branchNameTextView, ImageView myLocationImageView
    ) {
        // Forwards the local field count, the number of observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.branchLayout = branchLayout;
        this.branchNameTextView = branchNameTextView;
        this.myLocationImageView = myLocationImageView;
    }

    public abstract void setVm(@Nullable BranchByLocationItemViewModel vm);

    @Nullable
    public BranchByLocationItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static BranchByLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BranchByLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return (BranchByLocationItemBinding)ViewDataBinding.<BranchByLocationItemBinding>inflateInternal(
            inflater, R.layout.branch_by_location_item, root, attachToRoot, bindingComponent
        );
    }

    @NonNull
    public static BranchByLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BranchByLocationItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        // A null parent and false yield a detached row with no parent layout parameters.
        return (BranchByLocationItemBinding)ViewDataBinding.<BranchByLocationItemBinding>inflateInternal(
            inflater, R.layout.branch_by_location_item, null, false, bindingComponent
        );
    }

    @NonNull
    public static BranchByLocationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BranchByLocationItemBinding bind(@NonNull View view,
                                                   @Nullable Object bindingComponent) {
        // Wraps an already inflated branch_by_location_item view instead of inflating a new one.
        return (BranchByLocationItemBinding)bind(bindingComponent, view, R.layout.branch_by_location_item
        );
    }
}
