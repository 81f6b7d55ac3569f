/*
 * Exposes the select_gender_dialog tree: the maleGender and femaleGender CheckBoxes and the cancel
 * and save AppCompatButtons under a ConstraintLayout root. Both inflate overloads end in bind,
 * which resolves the four children in order and throws a NullPointerException naming the first id
 * not found; otherwise it passes them to the private constructor. Nothing here links the two
 * CheckBoxes, so any exclusivity between them is up to the code using the binding.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for select_gender_dialog.
 */
public final class SelectGenderDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox maleGender;

  @NonNull
  public final CheckBox femaleGender;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton saveButton;

  private SelectGenderDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox maleGender, @NonNull CheckBox femaleGender,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatButton saveButton) {
    this.rootView = rootView;
    this.maleGender = maleGender;
    this.femaleGender = femaleGender;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGenderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false); the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGenderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument keeps inflate returning the new root. Attaching is done below only
    // when asked, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.select_gender_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGenderDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // The order is male_gender, female_gender, cancel_button, save_button. A layout with only
    // male_gender and save_button reports female_gender, from the second check.
    missingId: {
      id = R.id.male_gender;
      CheckBox maleGender = ViewBindings.findChildViewById(rootView, id);
      if (maleGender == null) {
        break missingId;
      }

      id = R.id.female_gender;
      CheckBox femaleGender = ViewBindings.findChildViewById(rootView, id);
      if (femaleGender == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Each local is known non-null here; the cast requires the layout root to be a
      // ConstraintLayout.
      return new SelectGenderDialogBinding((ConstraintLayout) rootView, maleGender, femaleGender,
          cancelButton, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
