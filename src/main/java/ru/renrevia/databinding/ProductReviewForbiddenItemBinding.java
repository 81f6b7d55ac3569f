/*
 * Declares the abstract binding for the review-forbidden list item layout. It exposes the message
 * text and root layout views, holds the bindable ReviewForbiddenItemViewModel, and offers static
 * inflate and bind helpers. Every helper resolves to product_review_forbidden_item, and the
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.product.presentation.viewmodel.ReviewForbiddenItemViewModel;

public abstract class ProductReviewForbiddenItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView message;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    protected ReviewForbiddenItemViewModel mVm;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * two views arrive already mapped from the layout.
     */
    protected ProductReviewForbiddenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView message, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.rootLayout = rootLayout;
    }
    /**
     * Implemented by the generated subclass, which decides whether setting the vm schedules a
     * rebind.
     */
    public abstract void setVm(@Nullable ReviewForbiddenItemViewModel Vm);
    @Nullable
    public ReviewForbiddenItemViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ProductReviewForbiddenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductReviewForbiddenItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductReviewForbiddenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, which is cast here; root
        // and attachToRoot follow LayoutInflater's rules.
        return (ProductReviewForbiddenItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_review_forbidden_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ProductReviewForbiddenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the result.
        return (ProductReviewForbiddenItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_review_forbidden_item, null, false, component);
    }
    public static ProductReviewForbiddenItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProductReviewForbiddenItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view already inflated from this layout instead of inflating a new one.
        return (ProductReviewForbiddenItemBinding)bind(component, view, R.layout.product_review_forbidden_item);
    }
}
