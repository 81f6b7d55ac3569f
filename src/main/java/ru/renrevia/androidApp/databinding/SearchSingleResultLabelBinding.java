package ru.renrevia.androidApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps only the root view, kept private and reachable through getRoot.
 */
public final class SearchSingleResultLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public SearchSingleResultLabelBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
