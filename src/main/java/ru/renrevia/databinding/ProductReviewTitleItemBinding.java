/*
 * Declares the binding for the review list title item. It exposes the all and text labels and the
 * root layout of product_review_title_item, and holds the bound ReviewTitleItemViewModel for
 * implementations of setVm. The inflate overloads create the views with or without a parent, and
 * bind wraps an existing view. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones.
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
import ru.renrevia.screen.product.presentation.viewmodel.ReviewTitleItemViewModel;

public abstract class ProductReviewTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView all;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView text;

  @Bindable
  protected ReviewTitleItemViewModel mVm;

  /**
   * Fields are final and set once here from views the implementing subclass has already located.
   */
  protected ProductReviewTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView all, ConstraintLayout rootLayout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.rootLayout = rootLayout;
    this.text = text;
  }

  public abstract void setVm(@Nullable ReviewTitleItemViewModel vm);

  @Nullable
  public ReviewTitleItemViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; root may be null.
   */
  @NonNull
  public static ProductReviewTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductReviewTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductReviewTitleItemBinding>inflateInternal(inflater, R.layout.product_review_title_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root itself.
   */
  @NonNull
  public static ProductReviewTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductReviewTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductReviewTitleItemBinding>inflateInternal(inflater, R.layout.product_review_title_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating new views.
   */
  public static ProductReviewTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductReviewTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductReviewTitleItemBinding)bind(component, view, R.layout.product_review_title_item);
  }
}
