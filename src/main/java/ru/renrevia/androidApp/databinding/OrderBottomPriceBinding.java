/*
 * Binds the order_bottom_price layout, exposing two TextViews and the ConstraintLayout root.
 * inflate builds the tree and delegates to bind. bind looks up order_pay_amount, then
 * order_pay_amount_label, and returns a binding only if both exist. Otherwise it throws with the
 * first missing id's resource name.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class OrderBottomPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderPayAmount;

  @NonNull
  public final TextView orderPayAmountLabel;

  /**
   * The same ConstraintLayout as rootView, since bind stores the root view in both.
   */
  @NonNull
  public final ConstraintLayout root;

  private OrderBottomPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderPayAmount, @NonNull TextView orderPayAmountLabel,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.orderPayAmount = orderPayAmount;
    this.orderPayAmountLabel = orderPayAmountLabel;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBottomPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBottomPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. When attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.order_bottom_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBottomPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.order_pay_amount;
      TextView orderPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderPayAmount == null) {
        break missingId;
      }

      id = R.id.order_pay_amount_label;
      TextView orderPayAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderPayAmountLabel == null) {
        break missingId;
      }

      // The root comes from a cast, not a lookup. A root that is not a ConstraintLayout fails here
      // with ClassCastException, not with the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new OrderBottomPriceBinding((ConstraintLayout) rootView, orderPayAmount,
          orderPayAmountLabel, root);
    }
    // Reached only via a break. For example, if the label is absent but the amount is present, id
    // holds order_pay_amount_label and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
