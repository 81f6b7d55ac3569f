/*
 * Binds the cart_order_button layout, whose root is a FrameLayout that also appears as the
 * rootButtonView field. bind casts the root first, then looks up five child views in order,
 * stopping at the first missing one with a NullPointerException that names it. CartFragmentBinding
 * calls this bind on its order_button view, so the same checks run whenever the cart screen is
 * bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for cart_order_button.
 */
public final class CartOrderButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind obtains it by casting the root itself rather
   * than by an id lookup.
   */
  @NonNull
  public final FrameLayout rootButtonView;

  @NonNull
  public final TextView createOrder;

  @NonNull
  public final TextView minimumSum;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView attentionSign;

  private CartOrderButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootButtonView, @NonNull TextView createOrder,
      @NonNull TextView minimumSum, @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull ImageView attentionSign) {
    this.rootView = rootView;
    this.rootButtonView = rootButtonView;
    this.createOrder = createOrder;
    this.minimumSum = minimumSum;
    this.oldPrice = oldPrice;
    this.price = price;
    this.attentionSign = attentionSign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartOrderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartOrderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_order_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartOrderButtonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException ahead of any missing-view error. The other bindings in this package do
      // their root cast last.
      FrameLayout rootButtonView = (FrameLayout) rootView;

      id = R.id.create_order;
      TextView createOrder = ViewBindings.findChildViewById(rootView, id);
      if (createOrder == null) {
        break missingId;
      }

      id = R.id.minimum_sum;
      TextView minimumSum = ViewBindings.findChildViewById(rootView, id);
      if (minimumSum == null) {
        break missingId;
      }

      // old_price and price are looked up only within this root, so the same ids in the cart item
      // layouts do not interfere.
      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.attention_sign;
      ImageView attentionSign = ViewBindings.findChildViewById(rootView, id);
      if (attentionSign == null) {
        break missingId;
      }

      // This second cast repeats the first on the same object and cannot fail once the earlier
      // cast has passed.
      return new CartOrderButtonBinding((FrameLayout) rootView, rootButtonView, createOrder,
          minimumSum, oldPrice, price, attentionSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
