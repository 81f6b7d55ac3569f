package ru.renrevia.androidApp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProductCardShelfVariantsListBinding implements ViewBinding {
  @NonNull
  public final ProductCardShelfVariantItemBinding variantItem;

  @NonNull
  public final LinearLayout container;

  public ProductCardShelfVariantsListBinding(
      @NonNull ProductCardShelfVariantItemBinding variantItem, @NonNull LinearLayout container) {
    this.variantItem = variantItem;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the container; variantItem is a nested binding rather than a view.
    return container;
  }
}
