/*
 * Typed handle for the branch_item layout. It exposes the row's image, container and name text and
 * holds a BranchItemViewModel in mVm. Each inflate and bind overload ends in ViewDataBinding with
 * R.layout.branch_item and casts the result to this type. Overloads without a component pass
 * DataBindingUtil's default one. Model changes go through the abstract setVm, which a concrete
 * subclass implements.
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
import ru.renrevia.branch.presentation.viewmodel.BranchItemViewModel;

public abstract class BranchItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView branchImageView;

    @NonNull
    public final ConstraintLayout branchLayout;

    @NonNull
    public final TextView branchNameTextView;

    /**
     * Returned by getVm; it stays null until setVm is called with a model.
     */
    @Bindable
    protected BranchItemViewModel mVm;

    protected BranchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView branchImageView, ConstraintLayout branchLayout, TextView branchNameTextView
    ) {
        // Forwards the local field count, the number of observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.branchImageView = branchImageView;
        this.branchLayout = branchLayout;
        this.branchNameTextView = branchNameTextView;
    }

    public abstract void setVm(@Nullable BranchItemViewModel vm);

    @Nullable
    public BranchItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static BranchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BranchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return (BranchItemBinding)ViewDataBinding.<BranchItemBinding>inflateInternal(
            inflater, R.layout.branch_item, root, attachToRoot, bindingComponent
        );
    }

    @NonNull
    public static BranchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BranchItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the row is detached and has no parent layout parameters.
        return (BranchItemBinding)ViewDataBinding.<BranchItemBinding>inflateInternal(
            inflater, R.layout.branch_item, null, false, bindingComponent
        );
    }

    @NonNull
    public static BranchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BranchItemBinding bind(@NonNull View view,
                                         @Nullable Object bindingComponent) {
        // Wraps an already inflated branch_item view instead of inflating a new one.
        return (BranchItemBinding)bind(bindingComponent, view, R.layout.branch_item
        );
    }
}
