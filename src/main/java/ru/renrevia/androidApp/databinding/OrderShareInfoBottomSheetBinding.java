/*
 * Binds the order_share_info_bottom_sheet layout: a ConstraintLayout root holding sixteen typed
 * child views. These include a map view with a separate overlay view, label and value text pairs
 * for the order number, sum, delivery date and delivery destination, a details container and a
 * progress bar. A caller gets a binding from inflate, which inflates the layout and hands the root
 * to bind, or from bind on an existing view. bind looks up all sixteen ids in a fixed order and
 * stops at the first one that is absent, so a binding exists only when every child was found.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mapkit.mapview.MapView;

import ru.renrevia.androidApp.R;

public final class OrderShareInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView renreviaIcon;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView deliveryAutodest;

  @NonNull
  public final TextView deliveryAutodestPhone;

  /**
   * A Yandex MapKit MapView. Callers using it still have to drive its lifecycle themselves,
   * because this class only stores the reference.
   */
  @NonNull
  public final MapView fragmentMap;

  @NonNull
  public final TextView labelDeliveryAutodest;

  @NonNull
  public final TextView labelOrderDeliveryDate;

  @NonNull
  public final TextView labelOrderNumber;

  @NonNull
  public final TextView labelOrderSum;

  /**
   * Typed as a plain View, so only the base View methods are available here without a cast.
   */
  @NonNull
  public final View mapClickOverlay;

  @NonNull
  public final TextView orderDeliveryDate;

  /**
   * A LinearLayout, unlike the ConstraintLayout root, so any child views added to it are stacked
   * in one direction.
   */
  @NonNull
  public final LinearLayout orderDetailsContainer;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderSum;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  private OrderShareInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView renreviaIcon, @NonNull ImageView close, @NonNull TextView deliveryAutodest,
      @NonNull TextView deliveryAutodestPhone, @NonNull MapView fragmentMap,
      @NonNull TextView labelDeliveryAutodest, @NonNull TextView labelOrderDeliveryDate,
      @NonNull TextView labelOrderNumber, @NonNull TextView labelOrderSum,
      @NonNull View mapClickOverlay, @NonNull TextView orderDeliveryDate,
      @NonNull LinearLayout orderDetailsContainer, @NonNull TextView orderNumber,
      @NonNull TextView orderSum, @NonNull ProgressBar progress, @NonNull TextView title) {
    this.rootView = rootView;
    this.renreviaIcon = renreviaIcon;
    this.close = close;
    this.deliveryAutodest = deliveryAutodest;
    this.deliveryAutodestPhone = deliveryAutodestPhone;
    this.fragmentMap = fragmentMap;
    this.labelDeliveryAutodest = labelDeliveryAutodest;
    this.labelOrderDeliveryDate = labelOrderDeliveryDate;
    this.labelOrderNumber = labelOrderNumber;
    this.labelOrderSum = labelOrderSum;
    this.mapClickOverlay = mapClickOverlay;
    this.orderDeliveryDate = orderDeliveryDate;
    this.orderDetailsContainer = orderDetailsContainer;
    this.orderNumber = orderNumber;
    this.orderSum = orderSum;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderShareInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root carries no layout params from a container
    // until some other code adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderShareInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root and not the
    // parent. The manual addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_share_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderShareInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    // The lookups run in the same order as the fields, starting with renreviaIcon rather than
    // close. For example, if both close and title are absent, the exception names close, and title
    // is never searched for.
    missingId: {
      id = R.id.renrevia_icon;
      ImageView renreviaIcon = ViewBindings.findChildViewById(rootView, id);
      if (renreviaIcon == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delivery_autodest;
      TextView deliveryAutodest = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAutodest == null) {
        break missingId;
      }

      id = R.id.delivery_autodest_phone;
      TextView deliveryAutodestPhone = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAutodestPhone == null) {
        break missingId;
      }

      id = R.id.fragment_map;
      // The generic findChildViewById infers the MapView type from the assignment. A view with
      // this id but a different class fails with ClassCastException, not with the missing-view
      // exception.
      MapView fragmentMap = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMap == null) {
        break missingId;
      }

      id = R.id.label_delivery_autodest;
      TextView labelDeliveryAutodest = ViewBindings.findChildViewById(rootView, id);
      if (labelDeliveryAutodest == null) {
        break missingId;
      }

      id = R.id.label_order_delivery_date;
      TextView labelOrderDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderDeliveryDate == null) {
        break missingId;
      }

      id = R.id.label_order_number;
      TextView labelOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderNumber == null) {
        break missingId;
      }

      id = R.id.label_order_sum;
      TextView labelOrderSum = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderSum == null) {
        break missingId;
      }

      id = R.id.mapClickOverlay;
      View mapClickOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mapClickOverlay == null) {
        break missingId;
      }

      id = R.id.order_delivery_date;
      TextView orderDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryDate == null) {
        break missingId;
      }

      id = R.id.order_details_container;
      LinearLayout orderDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsContainer == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_sum;
      TextView orderSum = ViewBindings.findChildViewById(rootView, id);
      if (orderSum == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all sixteen lookups succeed, so a wrong
      // root type surfaces as ClassCastException at this point rather than earlier.
      return new OrderShareInfoBottomSheetBinding((ConstraintLayout) rootView, renreviaIcon, close,
          deliveryAutodest, deliveryAutodestPhone, fragmentMap, labelDeliveryAutodest,
          labelOrderDeliveryDate, labelOrderNumber, labelOrderSum, mapClickOverlay,
          orderDeliveryDate, orderDetailsContainer, orderNumber, orderSum, progress, title);
    }
    // After any break, id still holds the id whose lookup returned null, and getResourceName
    // converts it to the resource's full name. An id that the resources do not know would make
    // getResourceName throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
