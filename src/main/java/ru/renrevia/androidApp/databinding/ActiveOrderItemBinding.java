/*
 * Gives typed access to the views of the active order item layout, so callers do not repeat id
 * lookups. Callers either inflate the layout, which passes the new root straight to bind, or call
 * bind on a root they already hold. bind looks up each child in a fixed order and wraps the
 * tracking subview in its own TrackingBinding. Only after every lookup succeeds does it call the
 * private constructor, so a finished binding never holds a null view. A missing child ends binding
 * with a NullPointerException that names the first absent id.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class ActiveOrderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View delimiter;

  @NonNull
  public final TextView estimateDeliveryDate;

  @NonNull
  public final TextView extraVitaminsDeliveryDate;

  @NonNull
  public final ImageView iconTime;

  @NonNull
  public final TextView labelEstimateDate;

  @NonNull
  public final TextView labelExtraVitamins;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderRetentionDate;

  @NonNull
  public final TextView orderStatus;

  /**
   * A nested binding rather than a plain View, so the tracking section's own children are reached
   * through it, e.g. orderTracking.getRoot() for the container.
   */
  @NonNull
  public final TrackingBinding orderTracking;

  @NonNull
  public final AppCompatButton receiveButton;

  /**
   * A ConstraintLayout child found by id under the root; it is a different view from the
   * FrameLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActiveOrderItemBinding(@NonNull FrameLayout rootView, @NonNull View delimiter,
      @NonNull TextView estimateDeliveryDate, @NonNull TextView extraVitaminsDeliveryDate,
      @NonNull ImageView iconTime, @NonNull TextView labelEstimateDate,
      @NonNull TextView labelExtraVitamins, @NonNull TextView orderDate,
      @NonNull TextView orderNumber, @NonNull TextView orderPrice,
      @NonNull TextView orderRetentionDate, @NonNull TextView orderStatus,
      @NonNull TrackingBinding orderTracking, @NonNull AppCompatButton receiveButton,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.delimiter = delimiter;
    this.estimateDeliveryDate = estimateDeliveryDate;
    this.extraVitaminsDeliveryDate = extraVitaminsDeliveryDate;
    this.iconTime = iconTime;
    this.labelEstimateDate = labelEstimateDate;
    this.labelExtraVitamins = labelExtraVitamins;
    this.orderDate = orderDate;
    this.orderNumber = orderNumber;
    this.orderPrice = orderPrice;
    this.orderRetentionDate = orderRetentionDate;
    this.orderStatus = orderStatus;
    this.orderTracking = orderTracking;
    this.receiveButton = receiveButton;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and the
    // call returns the inflated root itself, which is what bind needs; the view is added by hand
    // just below.
    View root = inflater.inflate(R.layout.active_order_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveOrderItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.delimiter;
      // findChildViewById yields null when no matching child exists; the generic result is cast to
      // the declared type, so a view with this id but another class throws ClassCastException
      // instead of breaking out.
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.estimate_delivery_date;
      TextView estimateDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (estimateDeliveryDate == null) {
        break missingId;
      }

      id = R.id.extra_vitamins_delivery_date;
      TextView extraVitaminsDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (extraVitaminsDeliveryDate == null) {
        break missingId;
      }

      id = R.id.icon_time;
      ImageView iconTime = ViewBindings.findChildViewById(rootView, id);
      if (iconTime == null) {
        break missingId;
      }

      id = R.id.label_estimate_date;
      TextView labelEstimateDate = ViewBindings.findChildViewById(rootView, id);
      if (labelEstimateDate == null) {
        break missingId;
      }

      id = R.id.label_extra_vitamins;
      TextView labelExtraVitamins = ViewBindings.findChildViewById(rootView, id);
      if (labelExtraVitamins == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_retention_date;
      TextView orderRetentionDate = ViewBindings.findChildViewById(rootView, id);
      if (orderRetentionDate == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_tracking;
      View orderTracking = ViewBindings.findChildViewById(rootView, id);
      if (orderTracking == null) {
        break missingId;
      }
      // Binding the nested layout happens here, before receive_button is checked, so a view
      // missing inside the tracking layout is reported by TrackingBinding.bind rather than by this
      // method.
      TrackingBinding binding_orderTracking = TrackingBinding.bind(orderTracking);

      id = R.id.receive_button;
      AppCompatButton receiveButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the order of arguments must match the
      // constructor's parameters one for one.
      return new ActiveOrderItemBinding((FrameLayout) rootView, delimiter, estimateDeliveryDate,
          extraVitaminsDeliveryDate, iconTime, labelEstimateDate, labelExtraVitamins, orderDate,
          orderNumber, orderPrice, orderRetentionDate, orderStatus, binding_orderTracking,
          receiveButton, rootLayout);
    }
    // getResourceName turns the int id into its full "package:id/name" form. For example, if
    // order_status were absent, the message would end in ":id/order_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
