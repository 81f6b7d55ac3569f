package ru.renrevia.androidApp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds title and description text under a linear root. getRoot returns the root as LinearLayout,
 * so callers need no cast.
 */
public final class ProductDeliveryBinding implements ViewBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  public ProductDeliveryBinding(@NonNull TextView descriptionText,
      @NonNull LinearLayout rootView, @NonNull TextView titleText) {
    this.descriptionText = descriptionText;
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
