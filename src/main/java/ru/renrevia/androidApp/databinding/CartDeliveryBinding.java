/*
 * Gives typed access to the cart_delivery layout, whose root TextView is also exposed as
 * deliveryView. Both inflate overloads end in bind, which only casts the root, so no id lookup can
 * fail here.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;

/**
 * Binding for cart_delivery.
 */
public final class CartDeliveryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView deliveryView;

  private CartDeliveryBinding(@NonNull TextView rootView, @NonNull TextView deliveryView) {
    this.rootView = rootView;
    this.deliveryView = deliveryView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it supply layout params. The one-argument
    // overload passes null and false, so the root's layout attributes get no parent to apply to.
    View root = inflater.inflate(R.layout.cart_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDeliveryBinding bind(@NonNull View rootView) {
    // Both fields receive this same object.
    TextView deliveryView = (TextView) rootView;
    // A root of another type fails this cast with ClassCastException.
    return new CartDeliveryBinding((TextView) rootView, deliveryView);
  }
}
