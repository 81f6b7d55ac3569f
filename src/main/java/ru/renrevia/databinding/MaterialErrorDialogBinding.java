/*
 * A ViewBinding with no view fields and no factory methods, whose getRoot returns null.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MaterialErrorDialogBinding implements ViewBinding {
  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
