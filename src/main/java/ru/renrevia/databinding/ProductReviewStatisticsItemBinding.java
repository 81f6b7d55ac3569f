/*
 * Declares the binding for the review statistics list item. It exposes the rating bar, review
 * count text and root layout of product_review_statistics_item, holds the bound
 * ReviewStatisticsItemViewModel, and offers static inflate and bind factories.
 * ProductReviewStatisticsItemBindingImpl supplies setVm and pushes model values into the views.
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
import ru.renrevia.screen.product.presentation.viewmodel.ReviewStatisticsItemViewModel;

public abstract class ProductReviewStatisticsItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRatingBar rating;

  @NonNull
  public final TextView reviewsCount;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected ReviewStatisticsItemViewModel mVm;

  /**
   * Views arrive already located by the subclass; _localFieldCount is how many observable fields
   * that subclass tracks.
   */
  protected ProductReviewStatisticsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialRatingBar rating, TextView reviewsCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rating = rating;
    this.reviewsCount = reviewsCount;
    this.rootLayout = rootLayout;
  }

  public abstract void setVm(@Nullable ReviewStatisticsItemViewModel vm);

  @Nullable
  public ReviewStatisticsItemViewModel getVm() {
    return mVm;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument overload, which does the
   * inflation; attachToRoot decides whether the new root is added to root.
   */
  @NonNull
  public static ProductReviewStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductReviewStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductReviewStatisticsItemBinding>inflateInternal(inflater, R.layout.product_review_statistics_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root itself.
   */
  @NonNull
  public static ProductReviewStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductReviewStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductReviewStatisticsItemBinding>inflateInternal(inflater, R.layout.product_review_statistics_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static ProductReviewStatisticsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductReviewStatisticsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProductReviewStatisticsItemBinding)bind(component, view, R.layout.product_review_statistics_item);
  }
}
