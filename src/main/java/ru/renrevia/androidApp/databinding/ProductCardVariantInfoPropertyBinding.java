package ru.renrevia.androidApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProductCardVariantInfoPropertyBinding implements ViewBinding {
  /**
   * Private, so callers reach this view only through getRoot.
   */
  @NonNull
  private final View rootView;

  public ProductCardVariantInfoPropertyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
