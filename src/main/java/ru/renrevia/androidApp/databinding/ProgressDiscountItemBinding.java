package ru.renrevia.androidApp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProgressDiscountItemBinding implements ViewBinding {
  @NonNull
  public final TextView percentText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * The percent, title and value arguments share the TextView type, so their order at a call site
   * must match the parameter order.
   */
  public ProgressDiscountItemBinding(@NonNull TextView percentText,
      @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull TextView valueText) {
    this.percentText = percentText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return percentText;
  }
}
