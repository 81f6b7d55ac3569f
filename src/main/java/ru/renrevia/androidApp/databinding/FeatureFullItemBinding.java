package ru.renrevia.androidApp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FeatureFullItemBinding implements ViewBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView titleView;

  public FeatureFullItemBinding(@NonNull ImageView iconView, @NonNull TextView descriptionView,
      @NonNull TextView titleView) {
    this.iconView = iconView;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    // The icon view serves as root; descriptionView and titleView are reached through their own
    // fields.
    return iconView;
  }
}
