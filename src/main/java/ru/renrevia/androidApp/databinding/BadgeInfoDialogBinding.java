/*
 * Gives typed access to the six required views of badge_info_dialog, among them an AppCompatButton
 * and two ImageViews. inflate builds the hierarchy and hands it to bind. bind resolves the ids in
 * declaration order and either builds the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for badge_info_dialog.
 */
public final class BadgeInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final AppCompatButton buttonClear;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView firstDescription;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final ImageView ivLeftImage;

  /**
   * Only bind calls this, so each field is non-null once construction finishes.
   */
  private BadgeInfoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clear,
      @NonNull AppCompatButton buttonClear, @NonNull TextView title,
      @NonNull TextView firstDescription, @NonNull TextView textTv,
      @NonNull ImageView ivLeftImage) {
    this.rootView = rootView;
    this.clear = clear;
    this.buttonClear = buttonClear;
    this.title = title;
    this.firstDescription = firstDescription;
    this.textTv = textTv;
    this.ivLeftImage = ivLeftImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root but is not attached to here. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.badge_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeInfoDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // If clear is missing, the block exits at once with "id" still holding R.id.clear, so the
    // later lookups never run and only that first absence is reported.
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.button_clear;
      AppCompatButton buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.first_description;
      TextView firstDescription = ViewBindings.findChildViewById(rootView, id);
      if (firstDescription == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.iv_left_image;
      ImageView ivLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftImage == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after every lookup, so a root of another type that has
      // all six ids gets through the id checks and then throws ClassCastException here.
      return new BadgeInfoDialogBinding((ConstraintLayout) rootView, clear, buttonClear, title,
          firstDescription, textTv, ivLeftImage);
    }
    // Turns the numeric id into its resource name so the exception message shows a readable name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
