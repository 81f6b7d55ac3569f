package ru.renrevia.androidApp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds just the linear root. There are no child view fields to update.
 */
public final class ReviewEmptyListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ReviewEmptyListItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
