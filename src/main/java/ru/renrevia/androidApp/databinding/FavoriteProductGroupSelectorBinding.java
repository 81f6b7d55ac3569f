package ru.renrevia.androidApp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FavoriteProductGroupSelectorBinding implements ViewBinding {
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * titleText and subtitleText are both TextView, so swapping these two arguments compiles and
   * puts each view in the other's field.
   */
  public FavoriteProductGroupSelectorBinding(ConstraintLayout rootLayout, TextView titleText,
      TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
