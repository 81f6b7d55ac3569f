package ru.renrevia.androidApp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FavoriteProductGroupPropertyListBinding implements ViewBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout container;

  /**
   * The container comes first, unlike the field order. The types differ, so swapping the arguments
   * fails to compile.
   */
  public FavoriteProductGroupPropertyListBinding(LinearLayout container, TextView titleText) {
    this.container = container;
    this.titleText = titleText;
  }

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
