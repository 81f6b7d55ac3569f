/*
 * Wraps material_dialog_alert, whose ConstraintLayout root is the only view exposed. inflate
 * creates the layout and may attach it to a parent, then bind casts the root. No child is looked
 * up, so no missing-view error can arise.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;

/**
 * Binding for material_dialog_alert.
 */
public final class MaterialDialogAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MaterialDialogAlertBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the root that bind casts. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.material_dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialDialogAlertBinding bind(@NonNull View rootView) {
    // A root of another type fails this cast with ClassCastException.
    return new MaterialDialogAlertBinding((ConstraintLayout) rootView);
  }
}
