/*
 * Holds the views of the order-receive success bottom sheet as final fields, together with the
 * success view model that the binding reads. An instance comes either from inflating
 * R.layout.order_receive_success_bottom_sheet_dialog or from binding a view that already exists.
 * The overloads without a component forward to the ones that take one, passing the default
 * component. Storing the model and rebinding are left to the subclass's setVm.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.R;
import ru.renrevia.screen.orderreceivesuccess.presentation.viewmodel.OrderReceiveSuccessViewModel;

public abstract class OrderReceiveSuccessBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView title;

  /**
   * Null until setVm stores a model; getVm returns it as is.
   */
  @Bindable
  protected OrderReceiveSuccessViewModel mVm;

  /**
   * The four views are stored exactly as the subclass passes them, in parameter order, and
   * _localFieldCount sizes the base class's tracking of observed fields.
   */
  protected OrderReceiveSuccessBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView description, ImageView successIcon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.description = description;
    this.successIcon = successIcon;
    this.title = title;
  }

  public abstract void setVm(@Nullable OrderReceiveSuccessViewModel vm);

  @Nullable
  public OrderReceiveSuccessViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static OrderReceiveSuccessBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderReceiveSuccessBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<OrderReceiveSuccessBottomSheetDialogBinding>inflateInternal(inflater, R.layout.order_receive_success_bottom_sheet_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the root view goes.
   */
  @NonNull
  public static OrderReceiveSuccessBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderReceiveSuccessBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderReceiveSuccessBottomSheetDialogBinding>inflateInternal(inflater, R.layout.order_receive_success_bottom_sheet_dialog, null, false, component);
  }

  @NonNull
  public static OrderReceiveSuccessBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of the success layout, because the layout id passed below selects
   * which binding the base class builds.
   */
  @Deprecated
  public static OrderReceiveSuccessBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderReceiveSuccessBottomSheetDialogBinding)bind(component, view, R.layout.order_receive_success_bottom_sheet_dialog);
  }
}
