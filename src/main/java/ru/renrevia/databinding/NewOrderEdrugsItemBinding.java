/*
 * Gives typed access to the views of the new_order_edrugs_item layout and to the
 * NewOrderEdrugsItemViewModel bound to it. The static inflate overloads create the layout, and the
 * bind overloads wrap a view that was already inflated from it. Both paths end in ViewDataBinding
 * with this layout id, and the concrete subclass returned there assigns the eight view fields
 * through the constructor and implements setVm.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderEdrugsItemViewModel;

public abstract class NewOrderEdrugsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView decimalPricePath;

  @NonNull
  public final View edrugAnchor;

  @NonNull
  public final ImageView edrugMark;

  @NonNull
  public final TextView integerPricePath;

  @NonNull
  public final ConstraintLayout prices;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  @SuppressWarnings("nullness")
  protected NewOrderEdrugsItemViewModel mVm;

  /**
   * The views arrive already looked up from the inflated hierarchy. _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected NewOrderEdrugsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView decimalPricePath, View edrugAnchor, ImageView edrugMark, TextView integerPricePath,
      ConstraintLayout prices, ImageView productImage, TextView productName,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decimalPricePath = decimalPricePath;
    this.edrugAnchor = edrugAnchor;
    this.edrugMark = edrugMark;
    this.integerPricePath = integerPricePath;
    this.prices = prices;
    this.productImage = productImage;
    this.productName = productName;
    this.rootLayout = rootLayout;
  }

  /**
   * The concrete binding decides what a new view model triggers, such as marking views dirty and
   * scheduling a rebind.
   */
  @SuppressWarnings("nullness")
  public abstract void setVm(@NonNull NewOrderEdrugsItemViewModel vm);

  @NonNull
  public NewOrderEdrugsItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static NewOrderEdrugsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewOrderEdrugsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters, but the inflated view is not
    // added to it.
    return ViewDataBinding.<NewOrderEdrugsItemBinding>inflateInternal(inflater, R.layout.new_order_edrugs_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewOrderEdrugsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewOrderEdrugsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element gets no layout parameters from a container.
    return ViewDataBinding.<NewOrderEdrugsItemBinding>inflateInternal(inflater, R.layout.new_order_edrugs_item, null, false, component);
  }

  @NonNull
  public static NewOrderEdrugsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewOrderEdrugsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from new_order_edrugs_item, because the lookup is
    // made with that layout id.
    return (NewOrderEdrugsItemBinding)bind(component, view, R.layout.new_order_edrugs_item);
  }
}
