package ru.renrevia.androidApp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AutodestCityItemBinding implements ViewBinding {
  @NonNull
  public final TextView cityTitle;

  @NonNull
  public final ImageView cityIcon;

  public AutodestCityItemBinding(TextView cityTitle, ImageView cityIcon) {
    this.cityTitle = cityTitle;
    this.cityIcon = cityIcon;
  }

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
