/*
 * Declares the binding type for the product reviews screen layout. It exposes the layout's
 * RecyclerView list, FrameLayout progressBg and Toolbar as final fields set once by the
 * constructor, and holds a ProductReviewsViewModel in mVm. Subclasses implement setVm. The static
 * inflate and bind factories load or attach R.layout.product_reviews_fragment, defaulting the
 * component to DataBindingUtil.getDefaultComponent().
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.screen.productreviews.presentation.viewmodel.ProductReviewsViewModel;

public abstract class ProductReviewsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout progressBg;

  @NonNull
  public final Toolbar toolbar;

  // variables
  protected @Bindable ProductReviewsViewModel mVm;


  /**
   * The views are stored once here and, being final, stay the same for the life of the binding.
   */
  protected ProductReviewsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, FrameLayout progressBg, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.progressBg = progressBg;
    this.toolbar = toolbar;
  }

  /**
   * Returns mVm, which stays null until a subclass stores a model.
   */
  public ProductReviewsViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ProductReviewsViewModel vm);

  @NonNull
  public static ProductReviewsFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Passing the parent lets the inflater build layout params from it even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductReviewsFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ProductReviewsFragmentBinding>inflateInternal(inflater, R.layout.product_reviews_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProductReviewsFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductReviewsFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ProductReviewsFragmentBinding>inflateInternal(inflater, R.layout.product_reviews_fragment, null, false, component);
  }

  public static ProductReviewsFragmentBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductReviewsFragmentBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Attaches to an existing view tree from this layout rather than inflating one; the cast
    // assumes the layout matches.
    return (ProductReviewsFragmentBinding)bind(component, view, R.layout.product_reviews_fragment);
  }
}
