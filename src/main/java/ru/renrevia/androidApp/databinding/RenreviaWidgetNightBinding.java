package ru.renrevia.androidApp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Same shape as the day widget binding: no child view fields, only getRoot.
 */
public final class RenreviaWidgetNightBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
