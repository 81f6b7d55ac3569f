/*
 * Exposes the charity_actions_item layout's two text labels, seek bar, text input and check box as
 * typed fields. Instances come only from bind, called directly or through inflate. bind checks the
 * five ids in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * A returned binding therefore has every field filled, and getRoot gives the ConstraintLayout at
 * the top of the tree.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for charity_actions_item.
 */
public final class CharityActionsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vitaminsAmount;

  @NonNull
  public final TextView maxVitamins;

  @NonNull
  public final SeekBar vitsSeekBar;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final CheckBox showNameCheck;

  /**
   * Private, so bind is the only way in, and it calls this only once all five lookups are
   * non-null.
   */
  private CharityActionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vitaminsAmount, @NonNull TextView maxVitamins,
      @NonNull SeekBar vitsSeekBar, @NonNull EditText nameInput, @NonNull CheckBox showNameCheck) {
    this.rootView = rootView;
    this.vitaminsAmount = vitaminsAmount;
    this.maxVitamins = maxVitamins;
    this.vitsSeekBar = vitsSeekBar;
    this.nameInput = nameInput;
    this.showNameCheck = showNameCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharityActionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharityActionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. attachToParent true
    // then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.charity_actions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharityActionsItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // The first lookup that returns null breaks here with id still set, so later views are never
    // searched.
    missingId: {
      id = R.id.vitamins_amount;
      TextView vitaminsAmount = ViewBindings.findChildViewById(rootView, id);
      if (vitaminsAmount == null) {
        break missingId;
      }

      id = R.id.max_vitamins;
      TextView maxVitamins = ViewBindings.findChildViewById(rootView, id);
      if (maxVitamins == null) {
        break missingId;
      }

      id = R.id.vits_seek_bar;
      // If the view under vits_seek_bar is not a SeekBar, the cast implied by this assignment
      // throws ClassCastException.
      SeekBar vitsSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (vitsSeekBar == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.show_name_check;
      CheckBox showNameCheck = ViewBindings.findChildViewById(rootView, id);
      if (showNameCheck == null) {
        break missingId;
      }

      // Casts the root, so a layout whose top element is not a ConstraintLayout fails here with
      // ClassCastException.
      return new CharityActionsItemBinding((ConstraintLayout) rootView, vitaminsAmount,
          maxVitamins, vitsSeekBar, nameInput, showNameCheck);
    }
    // For instance, a layout lacking only show_name_check passes four checks, and that id is
    // reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
