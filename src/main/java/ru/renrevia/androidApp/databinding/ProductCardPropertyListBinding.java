package ru.renrevia.androidApp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProductCardPropertyListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  /**
   * Keeps the container and title view exactly as passed in.
   */
  public ProductCardPropertyListBinding(@NonNull LinearLayout container,
      @NonNull TextView titleView) {
    this.container = container;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    throw new NullPointerException();
  }
}
