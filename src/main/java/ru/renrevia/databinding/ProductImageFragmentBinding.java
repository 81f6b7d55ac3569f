/*
 * Abstract binding for the product_image_fragment layout. It exposes the ViewPager images, the
 * LinearLayout indicatorCont and the TextView productImageHint as final fields, and holds the
 * ProductImageViewModel in mVm. setVm is left abstract for the concrete subclass. The static
 * inflate overloads create the views from that layout, and bind wraps an already inflated view.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ru.renrevia.R;
import ru.renrevia.screen.productimage.presentation.viewmodel.ProductImageViewModel;

public abstract class ProductImageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager images;

  @NonNull
  public final LinearLayout indicatorCont;

  @NonNull
  public final TextView productImageHint;

  @Bindable
  protected ProductImageViewModel mVm;

  /**
   * Subclasses must pass the three views in this order: images, indicatorCont, productImageHint;
   * each is stored once and never reassigned.
   */
  protected ProductImageFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager images, LinearLayout indicatorCont, TextView productImageHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.images = images;
    this.indicatorCont = indicatorCont;
    this.productImageHint = productImageHint;
  }

  public abstract void setVm(@Nullable ProductImageViewModel Vm);

  @Nullable
  public ProductImageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ProductImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root is not
    // added to it.
    return ViewDataBinding.<ProductImageFragmentBinding>inflateInternal(inflater, R.layout.product_image_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProductImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<ProductImageFragmentBinding>inflateInternal(inflater, R.layout.product_image_fragment, null, false, component);
  }

  @NonNull
  public static ProductImageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductImageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from product_image_fragment; the layout id selects which
    // binding is built.
    return (ProductImageFragmentBinding)bind(component, view, R.layout.product_image_fragment);
  }
}
