package ru.renrevia.androidApp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class GiftTitleStateScreenBinding implements ViewBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Wraps a single TextView and stores it as given, with no null check.
   */
  public GiftTitleStateScreenBinding(TextView titleText) {
    this.titleText = titleText;
  }

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
