/*
 * Holds the views of the order-receive bottom sheet as final fields, plus the view model that the
 * concrete binding reads from. A caller gets an instance either by inflating
 * R.layout.order_receive_bottom_sheet_dialog or by binding a view that is already inflated. The
 * shorter overloads pass DataBindingUtil's default component on to the overloads that take a
 * component. The subclass supplies every view through the constructor and implements setVm, which
 * is where a change of model turns into a rebind.
 */
package ru.renrevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import ru.renrevia.screen.orderreceive.presentation.viewmodel.OrderReceiveViewModel;

public abstract class OrderReceiveBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout focusCatcher;

  @NonNull
  public final ImageView inputClear;

  @NonNull
  public final EditText inputOrderReceiveCode;

  @NonNull
  public final TextView inputOrderReceiveCodePrefix;

  @NonNull
  public final View inputOrderReceiveCodeStartMargin;

  @NonNull
  public final View inputUnderline;

  @NonNull
  public final View orderCodeExampleImage;

  @NonNull
  public final FrameLayout spinnerButton;

  @NonNull
  public final FrameLayout spinnerButtonContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final Barrier underlineBarrier;

  /**
   * Protected so the subclass can store it in setVm and read it while binding; it stays null until
   * setVm is called, and getVm returns it as is.
   */
  @Bindable
  protected OrderReceiveViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track. Each
   * view argument is stored unchanged, so the subclass must pass the views in exactly this
   * parameter order.
   */
  protected OrderReceiveBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier buttonBarrier, ImageView close, Button confirm,
      TextView description, TextView errorText, LinearLayout focusCatcher, ImageView inputClear,
      EditText inputOrderReceiveCode, TextView inputOrderReceiveCodePrefix,
      View inputOrderReceiveCodeStartMargin, View inputUnderline, View orderCodeExampleImage,
      FrameLayout spinnerButton, FrameLayout spinnerButtonContainer, TextView title,
      Barrier underlineBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBarrier = buttonBarrier;
    this.close = close;
    this.confirm = confirm;
    this.description = description;
    this.errorText = errorText;
    this.focusCatcher = focusCatcher;
    this.inputClear = inputClear;
    this.inputOrderReceiveCode = inputOrderReceiveCode;
    this.inputOrderReceiveCodePrefix = inputOrderReceiveCodePrefix;
    this.inputOrderReceiveCodeStartMargin = inputOrderReceiveCodeStartMargin;
    this.inputUnderline = inputUnderline;
    this.orderCodeExampleImage = orderCodeExampleImage;
    this.spinnerButton = spinnerButton;
    this.spinnerButtonContainer = spinnerButtonContainer;
    this.title = title;
    this.underlineBarrier = underlineBarrier;
  }

  /**
   * The implementation accepts null; it then reads every model value as null on the next bind.
   */
  public abstract void setVm(@Nullable OrderReceiveViewModel vm);

  @Nullable
  public OrderReceiveViewModel getVm() {
    return mVm;
  }

  /**
   * attachToRoot has the LayoutInflater meaning: when true, the inflated layout is added to root.
   */
  @NonNull
  public static OrderReceiveBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates the same layout resource; component is the binding component that is handed to
   * the base class's inflateInternal.
   */
  @NonNull
  @Deprecated
  public static OrderReceiveBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderReceiveBottomSheetDialogBinding>inflateInternal(inflater, R.layout.order_receive_bottom_sheet_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the root view goes.
   */
  @NonNull
  public static OrderReceiveBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderReceiveBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderReceiveBottomSheetDialogBinding>inflateInternal(inflater, R.layout.order_receive_bottom_sheet_dialog, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static OrderReceiveBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed to the base bind tells it which binding to build for the view, so view
   * should be the root of order_receive_bottom_sheet_dialog.
   */
  @Deprecated
  public static OrderReceiveBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderReceiveBottomSheetDialogBinding)bind(component, view, R.layout.order_receive_bottom_sheet_dialog);
  }
}
