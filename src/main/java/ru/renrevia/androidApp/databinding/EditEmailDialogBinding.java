/*
 * Binds the views of the edit_email_dialog layout, whose root is a ConstraintLayout, to typed
 * final fields. Callers get a binding either by inflating through one of the two inflate methods
 * or by passing an inflated root to bind; both routes reach bind. bind resolves eleven child views
 * in a fixed order and throws a NullPointerException naming the first id it cannot find, so an
 * instance exists only when the whole layout is present.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.renrevia.androidApp.R;

/**
 * getRoot, required by ViewBinding, returns the ConstraintLayout under which all of the other
 * fields were found.
 */
public final class EditEmailDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView emailSubtitleText;

  /**
   * A ConstraintLayout Group helper, which applies its visibility to the views it references in
   * the layout.
   */
  @NonNull
  public final Group emailVerifiedGroup;

  @NonNull
  public final ImageView emailVerifiedIv;

  @NonNull
  public final TextView emailVerifiedTv;

  @NonNull
  public final TextView enterEmailTitleTv;

  @NonNull
  public final TextView notEmailVerifiedTv;

  @NonNull
  public final TextView repeatConfirmEmail;

  @NonNull
  public final AppCompatButton saveButton;

  /**
   * Private, so the only path to an instance is bind, after every reference has been found
   * non-null.
   */
  private EditEmailDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailInputLayout,
      @NonNull TextView emailSubtitleText, @NonNull Group emailVerifiedGroup,
      @NonNull ImageView emailVerifiedIv, @NonNull TextView emailVerifiedTv,
      @NonNull TextView enterEmailTitleTv, @NonNull TextView notEmailVerifiedTv,
      @NonNull TextView repeatConfirmEmail, @NonNull AppCompatButton saveButton) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.emailSubtitleText = emailSubtitleText;
    this.emailVerifiedGroup = emailVerifiedGroup;
    this.emailVerifiedIv = emailVerifiedIv;
    this.emailVerifiedTv = emailVerifiedTv;
    this.enterEmailTitleTv = enterEmailTitleTv;
    this.notEmailVerifiedTv = notEmailVerifiedTv;
    this.repeatConfirmEmail = repeatConfirmEmail;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is neither given container layout params nor added to
    // any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here because, if it were on, LayoutInflater would return the
    // parent instead of the inflated root. Attachment is done separately below, so root is always
    // the layout's own top view.
    View root = inflater.inflate(R.layout.edit_email_dialog, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditEmailDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The lookups set id before each search and leave the block early on the first null, so id
    // names the first missing view. For example, if close_btn, email_input and email_input_layout
    // resolve but email_subtitle_text does not, id is left as R.id.email_subtitle_text and no
    // later lookup runs.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.email_subtitle_text;
      TextView emailSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (emailSubtitleText == null) {
        break missingId;
      }

      id = R.id.email_verified_group;
      Group emailVerifiedGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifiedGroup == null) {
        break missingId;
      }

      id = R.id.email_verified_iv;
      ImageView emailVerifiedIv = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifiedIv == null) {
        break missingId;
      }

      id = R.id.email_verified_tv;
      TextView emailVerifiedTv = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifiedTv == null) {
        break missingId;
      }

      id = R.id.enter_email_title_tv;
      TextView enterEmailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (enterEmailTitleTv == null) {
        break missingId;
      }

      id = R.id.not_email_verified_tv;
      TextView notEmailVerifiedTv = ViewBindings.findChildViewById(rootView, id);
      if (notEmailVerifiedTv == null) {
        break missingId;
      }

      id = R.id.repeat_confirm_email;
      TextView repeatConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (repeatConfirmEmail == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new EditEmailDialogBinding((ConstraintLayout) rootView, closeBtn, emailInput,
          emailInputLayout, emailSubtitleText, emailVerifiedGroup, emailVerifiedIv, emailVerifiedTv,
          enterEmailTitleTv, notEmailVerifiedTv, repeatConfirmEmail, saveButton);
    }
    // Converts the integer id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
