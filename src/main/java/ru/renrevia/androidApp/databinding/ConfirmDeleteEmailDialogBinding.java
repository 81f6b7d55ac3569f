/*
 * Binds the confirm_delete_email_dialog layout: a ConstraintLayout root holding two
 * AppCompatButtons, an ImageView and two text views. inflate builds the views from the layout
 * resource, and bind resolves each child by ID before calling the private constructor. Callers
 * attach listeners and text through the public fields and show the tree returned by getRoot. A
 * layout missing any of the five IDs makes bind throw a NullPointerException instead of returning
 * a partial object.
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

public final class ConfirmDeleteEmailDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to create an instance, and all arguments come from lookups
   * that have already passed their null checks.
   */
  private ConfirmDeleteEmailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull ImageView closeBtn,
      @NonNull AppCompatButton deleteButton, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeBtn = closeBtn;
    this.deleteButton = deleteButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDeleteEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDeleteEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only when asked. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.confirm_delete_email_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDeleteEmailDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel_button, close_btn, delete_button, subtitle, title. The first
    // one not found ends the block. If subtitle and title are both absent, the message names
    // subtitle.
    missingId: {
      id = R.id.cancel_button;
      // The result is assigned to the declared type. A view that has this ID but is not an
      // AppCompatButton causes a ClassCastException rather than a null.
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.delete_button;
      AppCompatButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ConfirmDeleteEmailDialogBinding((ConstraintLayout) rootView, cancelButton,
          closeBtn, deleteButton, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
