/*
 * Declares the abstract binding for the product_detail_card_item layout, exposing nine of its
 * views as public final fields plus one ProductDetailCardViewModel variable. The protected
 * constructor receives each view already resolved and stores it once, so callers reach the views
 * directly through the binding instead of looking them up. The static inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which inflate or attach using the layout id. The concrete subclass implements setVm.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardViewModel;

public abstract class ProductDetailCardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cart;

  @NonNull
  public final LinearLayout cartContainer;

  @NonNull
  public final TextView decimalPricePath;

  @NonNull
  public final ImageView edrugMark;

  @NonNull
  public final TextView integerPricePath;

  @NonNull
  public final TextView notAvailable;

  @NonNull
  public final ConstraintLayout prices;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final RecyclerView variantList;

  /**
   * Holds the model last passed to setVm; getVm returns it, and it is null until setVm is called.
   */
  @Bindable
  protected ProductDetailCardViewModel mVm;

  /**
   * Each view is assigned exactly once from the argument in the matching position. Because the
   * fields are final, a binding always refers to the views it was built with.
   */
  protected ProductDetailCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cart, LinearLayout cartContainer, TextView decimalPricePath,
      ImageView edrugMark, TextView integerPricePath, TextView notAvailable,
      ConstraintLayout prices, ImageView productImage, RecyclerView variantList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cart = cart;
    this.cartContainer = cartContainer;
    this.decimalPricePath = decimalPricePath;
    this.edrugMark = edrugMark;
    this.integerPricePath = integerPricePath;
    this.notAvailable = notAvailable;
    this.prices = prices;
    this.productImage = productImage;
    this.variantList = variantList;
  }

  public abstract void setVm(@Nullable ProductDetailCardViewModel vm);

  @Nullable
  public ProductDetailCardViewModel getVm() {
    return mVm;
  }

  public static ProductDetailCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the caller does not have to choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductDetailCardItemBinding>inflateInternal(inflater, R.layout.product_detail_card_item, root, attachToRoot, component);
  }

  public static ProductDetailCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without layout
    // params from any parent.
    return ViewDataBinding.<ProductDetailCardItemBinding>inflateInternal(inflater, R.layout.product_detail_card_item, null, false, component);
  }

  public static ProductDetailCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from product_detail_card_item and returns that binding
    // cast to this type.
    return (ProductDetailCardItemBinding)bind(component, view, R.layout.product_detail_card_item);
  }
}
