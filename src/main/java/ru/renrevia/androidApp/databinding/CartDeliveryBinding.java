package ru.renrevia.androidApp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CartDeliveryBinding implements ViewBinding {
  @NonNull
  public final TextView deliveryView;

  public CartDeliveryBinding(@NonNull TextView deliveryView) {
    this.deliveryView = deliveryView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // The delivery TextView itself is the root of this binding.
    return deliveryView;
  }
}
