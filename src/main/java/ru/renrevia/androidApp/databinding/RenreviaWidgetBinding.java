package ru.renrevia.androidApp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no child view fields, so getRoot is its only ViewBinding member.
 */
public final class RenreviaWidgetBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
