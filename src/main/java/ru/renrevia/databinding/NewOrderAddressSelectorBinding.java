/*
 * Declares the typed view holder for the new-order address selector layout. Each public final
 * field is one view of R.layout.new_order_address_selector, and mVm holds the
 * NewOrderAddressSelectorViewModel those views are bound to. The static inflate methods build the
 * layout, and bind wraps an already inflated view; both cast the base-class result to this type.
 * setVm is abstract, so a subclass decides how a new view model leads to rebinding.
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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import ru.renrevia.R;
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderAddressSelectorViewModel;

/**
 * Subclasses hand over views already found in the layout, and each field is assigned once in the
 * constructor because all of them are final.
 */
public abstract class NewOrderAddressSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView edrugMark;

  @NonNull
  public final TextView labelDeliveryAddress;

  @NonNull
  public final TextView pharmAddress;

  @NonNull
  public final TextView pharmCashless;

  @NonNull
  public final TextView pharmComment;

  @NonNull
  public final LinearLayout pharmInfo;

  @NonNull
  public final TextView pharmName;

  @NonNull
  public final TextView pharmacyPaymentType;

  @NonNull
  public final TextView plannedDateDelivering;

  @NonNull
  public final MaterialRatingBar rating;

  /**
   * The current view model, returned as is by getVm, so it is null until a subclass's setVm stores
   * one.
   */
  @Bindable
  protected NewOrderAddressSelectorViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. Each view
   * argument is copied into the field of the same name.
   */
  protected NewOrderAddressSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edrugMark, TextView labelDeliveryAddress, TextView pharmAddress,
      TextView pharmCashless, TextView pharmComment, LinearLayout pharmInfo, TextView pharmName,
      TextView pharmacyPaymentType, TextView plannedDateDelivering, MaterialRatingBar rating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edrugMark = edrugMark;
    this.labelDeliveryAddress = labelDeliveryAddress;
    this.pharmAddress = pharmAddress;
    this.pharmCashless = pharmCashless;
    this.pharmComment = pharmComment;
    this.pharmInfo = pharmInfo;
    this.pharmName = pharmName;
    this.pharmacyPaymentType = pharmacyPaymentType;
    this.plannedDateDelivering = plannedDateDelivering;
    this.rating = rating;
  }

  public abstract void setVm(@Nullable NewOrderAddressSelectorViewModel vm);

  @Nullable
  public NewOrderAddressSelectorViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static NewOrderAddressSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static NewOrderAddressSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding that belongs to this layout id.
    return (NewOrderAddressSelectorBinding)ViewDataBinding.<NewOrderAddressSelectorBinding>inflateInternal(inflater, R.layout.new_order_address_selector, root, attachToRoot, component);
  }

  @NonNull
  public static NewOrderAddressSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static NewOrderAddressSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NewOrderAddressSelectorBinding)ViewDataBinding.<NewOrderAddressSelectorBinding>inflateInternal(inflater, R.layout.new_order_address_selector, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static NewOrderAddressSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static NewOrderAddressSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout id and casts it to this type.
    return (NewOrderAddressSelectorBinding)bind(component, view, R.layout.new_order_address_selector);
  }
}
