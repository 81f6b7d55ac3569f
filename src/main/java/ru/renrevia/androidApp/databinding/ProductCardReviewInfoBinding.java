package ru.renrevia.androidApp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProductCardReviewInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ReviewInfoLayoutBinding reviewInfo;

  /**
   * reviewInfo is a nested ReviewInfoLayoutBinding; getRoot returns the LinearLayout passed as
   * rootView.
   */
  public ProductCardReviewInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countView, @NonNull ReviewInfoLayoutBinding reviewInfo) {
    this.rootView = rootView;
    this.countView = countView;
    this.reviewInfo = reviewInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
