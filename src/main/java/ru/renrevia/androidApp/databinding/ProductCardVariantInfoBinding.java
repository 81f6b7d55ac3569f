package ru.renrevia.androidApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds a root view and a flexbox child. Both fields are final, non-null and set once by the
 * constructor.
 */
public final class ProductCardVariantInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  public ProductCardVariantInfoBinding(@NonNull View rootView,
      @NonNull FlexboxLayout flexboxLayout) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
