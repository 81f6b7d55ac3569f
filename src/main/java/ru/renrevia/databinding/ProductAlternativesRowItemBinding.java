/*
 * Declares the typed binding for the product_alternatives_row_item layout. It exposes six of the
 * layout's views as public final fields and holds an AlternativeItemViewModel for a subclass to
 * bind. The protected constructor receives those views from the subclass once the layout's views
 * are mapped. The static inflate and bind overloads resolve to the ViewDataBinding helpers with
 * this layout id, using DataBindingUtil's default component when none is given.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.product.presentation.viewmodel.AlternativeItemViewModel;

public abstract class ProductAlternativesRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView edrugMark;

  @NonNull
  public final TextView notAvailable;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView title;

  /**
   * A ConstraintLayout Barrier is a layout helper, not a drawn view; it places other views
   * relative to the edge of the views it references.
   */
  @NonNull
  public final Barrier titleBottomBarrier;

  /**
   * Assigned by the subclass's setVm; getVm returns it as is, which is null before any set.
   */
  @Bindable
  protected AlternativeItemViewModel mVm;

  protected ProductAlternativesRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView edrugMark, TextView notAvailable, LinearLayout priceLayout,
      ImageView productImage, TextView title, Barrier titleBottomBarrier) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.edrugMark = edrugMark;
    this.notAvailable = notAvailable;
    this.priceLayout = priceLayout;
    this.productImage = productImage;
    this.title = title;
    this.titleBottomBarrier = titleBottomBarrier;
  }

  public abstract void setVm(@Nullable AlternativeItemViewModel vm);

  @Nullable
  public AlternativeItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ProductAlternativesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductAlternativesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument inflate below, so the layout id is
    // fixed in just these two places.
    return ViewDataBinding.<ProductAlternativesRowItemBinding>inflateInternal(inflater, R.layout.product_alternatives_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductAlternativesRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductAlternativesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductAlternativesRowItemBinding>inflateInternal(inflater, R.layout.product_alternatives_row_item, null, false, component);
  }

  public static ProductAlternativesRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductAlternativesRowItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view of this layout rather than creating a new one.
    return (ProductAlternativesRowItemBinding)bind(component, view, R.layout.product_alternatives_row_item);
  }
}
