package ru.renrevia.androidApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ProductCardFragmentBinding implements ViewBinding {
  @NonNull
  public final ProductBuyButtonBinding buyButton;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ComposeView composeView;

  /**
   * buyButton holds a nested ProductBuyButtonBinding rather than a view; the other two are views.
   */
  public ProductCardFragmentBinding(@NonNull ProductBuyButtonBinding buyButton,
      @NonNull RecyclerView itemsList, @NonNull ComposeView composeView) {
    this.buyButton = buyButton;
    this.itemsList = itemsList;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    throw new NullPointerException();
  }
}
