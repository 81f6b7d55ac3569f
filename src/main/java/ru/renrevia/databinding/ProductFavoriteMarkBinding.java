/*
 * Abstract binding for the product_favorite_mark layout. It holds the FavoriteViewModel in mVm and
 * leaves setVm to the concrete subclass; it exposes no named views, only the root. The static
 * inflate overloads create the views from that layout, and bind wraps an already inflated view.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.product.presentation.viewmodel.FavoriteViewModel;

public abstract class ProductFavoriteMarkBinding extends ViewDataBinding {
  @Bindable
  protected FavoriteViewModel mVm;

  /**
   * Takes no view fields; the layout's single view is reached through the root.
   */
  protected ProductFavoriteMarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable FavoriteViewModel Vm);

  @Nullable
  public FavoriteViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ProductFavoriteMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductFavoriteMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ProductFavoriteMarkBinding>inflateInternal(inflater, R.layout.product_favorite_mark, root, attachToRoot, component);
  }

  @NonNull
  public static ProductFavoriteMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductFavoriteMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<ProductFavoriteMarkBinding>inflateInternal(inflater, R.layout.product_favorite_mark, null, false, component);
  }

  @NonNull
  public static ProductFavoriteMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductFavoriteMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view; the layout id selects which binding DataBindingUtil
    // creates.
    return (ProductFavoriteMarkBinding)bind(component, view, R.layout.product_favorite_mark);
  }
}
