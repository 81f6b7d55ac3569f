/*
 * Abstract binding for the product_expandable_item layout. It exposes the expand ImageView and
 * holds the ExpandableItemViewModel in mVm, leaving setVm to the concrete subclass. The static
 * inflate overloads create the views from that layout, and bind wraps an already inflated view.
 * Every overload without a component argument delegates to one with
 * DataBindingUtil.getDefaultComponent().
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.product.presentation.viewmodel.ExpandableItemViewModel;

public abstract class ProductExpandableItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expand;

  @Bindable
  protected ExpandableItemViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; expand is the
   * layout's image view, stored once here.
   */
  protected ProductExpandableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expand = expand;
  }

  public abstract void setVm(@Nullable ExpandableItemViewModel Vm);

  @Nullable
  public ExpandableItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ProductExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the default binding component, so binding adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the returned root view
    // is not yet added to it.
    return ViewDataBinding.<ProductExpandableItemBinding>inflateInternal(inflater, R.layout.product_expandable_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductExpandableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductExpandableItemBinding>inflateInternal(inflater, R.layout.product_expandable_item, null, false, component);
  }

  @NonNull
  public static ProductExpandableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductExpandableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated; the layout id tells DataBindingUtil which binding
    // to build for it.
    return (ProductExpandableItemBinding)bind(component, view, R.layout.product_expandable_item);
  }
}
