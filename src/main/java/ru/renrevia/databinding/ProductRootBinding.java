/*
 * Declares the views and the ProductViewModel variable of the binding for layout product_root,
 * leaving setVm to a subclass. The inflate overloads create the layout through the data-binding
 * base class; those without a component argument use DataBindingUtil's default component. bind
 * wraps a view that has already been inflated.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import ru.renrevia.R;
import ru.renrevia.screen.product.presentation.viewmodel.ProductViewModel;

public abstract class ProductRootBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarLayout;

  /**
   * An included add-to-cart layout, exposed as its own binding rather than as a View.
   */
  @NonNull
  public final ProductAddToCartBinding controls;

  @NonNull
  public final ImageView edrugMark;

  @NonNull
  public final ViewPager images;

  @NonNull
  public final LinearLayout indicatorCont;

  @NonNull
  public final RecyclerView productDescriptionList;

  @NonNull
  public final TextView stopShowRepeatButtonBorderless;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ProductViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already resolved from the inflated layout.
   */
  protected ProductRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ProductAddToCartBinding controls, ImageView edrugMark,
      ViewPager images, LinearLayout indicatorCont, RecyclerView productDescriptionList,
      TextView stopShowRepeatButtonBorderless, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.controls = controls;
    this.edrugMark = edrugMark;
    this.images = images;
    this.indicatorCont = indicatorCont;
    this.productDescriptionList = productDescriptionList;
    this.stopShowRepeatButtonBorderless = stopShowRepeatButtonBorderless;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable ProductViewModel vm);

  @Nullable
  public ProductViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ProductRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductRootBinding>inflateInternal(inflater, R.layout.product_root, root, attachToRoot, component);
  }

  @NonNull
  public static ProductRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<ProductRootBinding>inflateInternal(inflater, R.layout.product_root, null, false, component);
  }

  public static ProductRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductRootBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated product_root view and casts it to
    // this type.
    return (ProductRootBinding)bind(component, view, R.layout.product_root);
  }
}
