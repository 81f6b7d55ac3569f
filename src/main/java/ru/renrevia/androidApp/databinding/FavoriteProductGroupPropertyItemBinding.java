package ru.renrevia.androidApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Declares no child view fields; only getRoot from ViewBinding is defined.
 */
public final class FavoriteProductGroupPropertyItemBinding implements ViewBinding {
  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
