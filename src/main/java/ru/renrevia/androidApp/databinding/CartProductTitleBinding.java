package ru.renrevia.androidApp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CartProductTitleBinding implements ViewBinding {
  @NonNull
  public final TextView titleView;

  public CartProductTitleBinding(@NonNull TextView titleView) {
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // The title TextView itself is the root of this binding.
    return titleView;
  }
}
