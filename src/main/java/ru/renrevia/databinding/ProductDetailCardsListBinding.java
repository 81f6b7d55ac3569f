/*
 * Declares the binding type for the cards list layout. It carries final references to two
 * RecyclerViews and a title TextView, fixed once by the constructor, plus the bound
 * ProductDetailCardsViewModel in mVm. setVm is left to a subclass. The static helpers inflate
 * R.layout.product_detail_cards_list or bind an existing view, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renrevia.R;
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardsViewModel;

public abstract class ProductDetailCardsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardsList;

  @NonNull
  public final RecyclerView commonPropertiesList;

  @NonNull
  public final TextView title;

  @Bindable
  protected ProductDetailCardsViewModel mVm;

  /**
   * The subclass supplies the three views in this order, along with the observer slot count; the
   * fields are final, so the references cannot change after construction.
   */
  protected ProductDetailCardsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardsList, RecyclerView commonPropertiesList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsList = cardsList;
    this.commonPropertiesList = commonPropertiesList;
    this.title = title;
  }

  public abstract void setVm(@Nullable ProductDetailCardsViewModel vm);

  @Nullable
  public ProductDetailCardsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ProductDetailCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated list is added to root; root may be null.
    return ViewDataBinding.<ProductDetailCardsListBinding>inflateInternal(inflater, R.layout.product_detail_cards_list, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetailCardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ProductDetailCardsListBinding>inflateInternal(inflater, R.layout.product_detail_cards_list, null, false, component);
  }

  public static ProductDetailCardsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailCardsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view of this layout and casts it to this type.
    return (ProductDetailCardsListBinding)bind(component, view, R.layout.product_detail_cards_list);
  }
}
