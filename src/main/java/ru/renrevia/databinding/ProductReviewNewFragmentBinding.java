/*
 * Holds the views of the R.layout.product_review_new_fragment screen and the
 * ProductReviewNewViewModel behind them. Ten views from that layout become final fields, among
 * them the rating bar, the review text field, the confirm button and the spinner containers. The
 * current model is kept in mVm and set through setVm, whose body is in a subclass. The inflate and
 * bind factories all pass that layout id to ViewDataBinding's inflateInternal or bind, and the
 * shorter forms add the default binding component.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import ru.renrevia.R;
import ru.renrevia.screen.productreviewnew.presentation.viewmodel.ProductReviewNewViewModel;

public abstract class ProductReviewNewFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Barrier buttonsBarrier;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout progressBg;
    @NonNull
    public final MaterialRatingBar rating;
    @NonNull
    public final TextView ratingLabel;
    @NonNull
    public final EditText reviewText;
    @NonNull
    public final FrameLayout spinnerButton;
    @NonNull
    public final FrameLayout spinnerButtonContainer;
    @NonNull
    public final TextView title;
    /**
     * Null until setVm is called; getVm returns it unchanged.
     */
    @Bindable
    protected ProductReviewNewViewModel mVm;

    /**
     * Stores views already found in the inflated tree without changing them; _localFieldCount goes
     * to the base class to size its tracking of observed fields.
     */
    protected ProductReviewNewFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Barrier buttonsBarrier, Button confirmButton, View divider,
        FrameLayout progressBg, MaterialRatingBar rating, TextView ratingLabel, EditText reviewText,
        FrameLayout spinnerButton, FrameLayout spinnerButtonContainer, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsBarrier = buttonsBarrier;
        this.confirmButton = confirmButton;
        this.divider = divider;
        this.progressBg = progressBg;
        this.rating = rating;
        this.ratingLabel = ratingLabel;
        this.reviewText = reviewText;
        this.spinnerButton = spinnerButton;
        this.spinnerButtonContainer = spinnerButtonContainer;
        this.title = title;
    }

    public abstract void setVm(@Nullable ProductReviewNewViewModel vm);

    @Nullable
    public ProductReviewNewViewModel getVm() {
        return mVm;
    }

    /**
     * root supplies layout parameters, and the view is added to it only when attachToRoot is true.
     */
    @NonNull
    public static ProductReviewNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductReviewNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductReviewNewFragmentBinding>inflateInternal(inflater, R.layout.product_review_new_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so no parent layout parameters are applied.
     */
    @NonNull
    public static ProductReviewNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductReviewNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ProductReviewNewFragmentBinding>inflateInternal(inflater, R.layout.product_review_new_fragment, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout; the cast in the two-argument form relies on
     * the view coming from this layout.
     */
    @NonNull
    public static ProductReviewNewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductReviewNewFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ProductReviewNewFragmentBinding)bind(component, view, R.layout.product_review_new_fragment);
    }
}
