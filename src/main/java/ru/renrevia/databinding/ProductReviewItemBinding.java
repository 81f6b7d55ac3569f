/*
 * Holds the views of the R.layout.product_review_item row and the ReviewItemViewModel they show.
 * Six views from that layout become final fields, and the current model is kept in mVm. Callers
 * get an instance from the inflate or bind factories, which all pass that layout id to
 * ViewDataBinding's inflateInternal or bind. They then give it a model through setVm, whose body
 * is in a subclass.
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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import ru.renrevia.R;
import ru.renrevia.screen.product.presentation.viewmodel.ReviewItemViewModel;

public abstract class ProductReviewItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView commentButton;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView name;
    @NonNull
    public final MaterialRatingBar rating;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Set by the subclass's setVm; getVm returns it unchanged, and it is null until a model is
     * set.
     */
    @Bindable
    protected ReviewItemViewModel mVm;

    /**
     * Stores views that the caller has already found in the inflated tree. _localFieldCount goes
     * to the base class, which uses it to count the observed fields it must track.
     */
    protected ProductReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView commentButton, TextView date, TextView message, TextView name,
        MaterialRatingBar rating, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentButton = commentButton;
        this.date = date;
        this.message = message;
        this.name = name;
        this.rating = rating;
        this.rootLayout = rootLayout;
    }

    public abstract void setVm(@Nullable ReviewItemViewModel vm);

    @Nullable
    public ReviewItemViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates the row with the default binding component. root supplies layout parameters, and
     * the row is added to it only when attachToRoot is true.
     */
    @NonNull
    public static ProductReviewItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductReviewItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductReviewItemBinding>inflateInternal(inflater, R.layout.product_review_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so no parent layout parameters are applied.
     */
    @NonNull
    public static ProductReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductReviewItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ProductReviewItemBinding>inflateInternal(inflater, R.layout.product_review_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ProductReviewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProductReviewItemBinding)bind(component, view, R.layout.product_review_item);
    }
}
