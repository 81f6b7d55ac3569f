package ru.renrevia.androidApp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CartEmptyBinding implements ViewBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the icon, message and title views exactly as passed in.
   */
  public CartEmptyBinding(@NonNull ImageView iconView, @NonNull TextView messageView,
      @NonNull TextView titleView) {
    this.iconView = iconView;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    throw new NullPointerException();
  }
}
