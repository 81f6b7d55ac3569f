package ru.renrevia.androidApp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProductCardNotKitPriceBinding implements ViewBinding {
  @NonNull
  public final TextView oldPriceView;

  @NonNull
  public final TextView priceView;

  public ProductCardNotKitPriceBinding(@NonNull TextView oldPriceView,
      @NonNull TextView priceView) {
    this.oldPriceView = oldPriceView;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // The old-price TextView is returned as root; priceView is reached through its own field.
    return oldPriceView;
  }
}
