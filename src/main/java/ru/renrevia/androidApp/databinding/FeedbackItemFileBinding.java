/*
 * Gives typed access to one file tile: background views, a close icon, description and extension
 * texts, and a preview icon, all under a FrameLayout root. bind resolves the six children by id in
 * order, throws naming the first absent one, and otherwise returns a binding whose getRoot returns
 * the FrameLayout.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class FeedbackItemFileBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a FrameLayout, so bind casts to that type and
   * getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * background and backgroundCorners are plain Views, so without a cast only View-level calls
   * apply to them.
   */
  @NonNull
  public final View background;

  @NonNull
  public final View backgroundCorners;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView fileDescription;

  @NonNull
  public final TextView fileExtention;

  @NonNull
  public final ImageView previewIcon;

  private FeedbackItemFileBinding(@NonNull FrameLayout rootView, @NonNull View background,
      @NonNull View backgroundCorners, @NonNull ImageView close,
      @NonNull TextView fileDescription, @NonNull TextView fileExtention,
      @NonNull ImageView previewIcon) {
    this.rootView = rootView;
    this.background = background;
    this.backgroundCorners = backgroundCorners;
    this.close = close;
    this.fileDescription = fileDescription;
    this.fileExtention = fileExtention;
    this.previewIcon = previewIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflation; parent, if any, sets layout parameters, and addView below
    // performs the attach, requiring a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feedback_item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackItemFileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Each check sets id first, so a break leaves the id of the first missing child; if close is
    // absent while both background views exist, the error names close.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.background_corners;
      View backgroundCorners = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCorners == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.file_description;
      TextView fileDescription = ViewBindings.findChildViewById(rootView, id);
      if (fileDescription == null) {
        break missingId;
      }

      id = R.id.file_extention;
      TextView fileExtention = ViewBindings.findChildViewById(rootView, id);
      if (fileExtention == null) {
        break missingId;
      }

      id = R.id.preview_icon;
      ImageView previewIcon = ViewBindings.findChildViewById(rootView, id);
      if (previewIcon == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FeedbackItemFileBinding((FrameLayout) rootView, background, backgroundCorners,
          close, fileDescription, fileExtention, previewIcon);
    }
    // The numeric id becomes a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
