package ru.renrevia.androidApp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProductVariantsItemBinding implements ViewBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final FrameLayout container;

  /**
   * The container comes first, the label second. Both final fields are assigned only here.
   */
  public ProductVariantsItemBinding(FrameLayout container, TextView label) {
    this.container = container;
    this.label = label;
  }

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
