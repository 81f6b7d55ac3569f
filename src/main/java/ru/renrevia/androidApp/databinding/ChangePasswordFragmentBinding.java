/*
 * Gives typed access to the eighteen child views of the change_password_fragment layout, whose
 * root is a ConstraintLayout. The two inflate overloads build the tree and feed it to bind; bind
 * can also be called on a tree inflated elsewhere, and is the only caller of the private
 * constructor. Lookups run in a fixed order, each one storing its id before searching, so the
 * exception thrown at the end names the first view that was absent and later ones are never
 * searched.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.renrevia.androidApp.R;

public final class ChangePasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an AppCompatButton or subclass when bind runs; a plain android.widget.Button with this
   * id would fail the typed assignment.
   */
  @NonNull
  public final AppCompatButton changeBtn;

  @NonNull
  public final TextView changePasswordSubtitle;

  @NonNull
  public final TextView changePasswordTitle;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextView countdownTextView;

  @NonNull
  public final TextView errorCodeText;

  @NonNull
  public final TextView errorRepeatPasswordText;

  @NonNull
  public final TextInputEditText newPasswordEditText;

  /**
   * The input layout and its edit text are separate fields, each found by its own id, so the
   * layout file must give both an id.
   */
  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextInputEditText oldPasswordEditText;

  @NonNull
  public final TextInputLayout oldPasswordLayout;

  @NonNull
  public final TextView reliabilityPasswordText;

  @NonNull
  public final TextInputEditText repeatPasswordEditText;

  @NonNull
  public final TextInputLayout repeatPasswordLayout;

  /**
   * Any ScrollView subclass fits here; a scrolling container of an unrelated class with this id
   * would make bind throw ClassCastException.
   */
  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView sendPasswordBySms;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout must use the
   * appcompat class for this id.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout verificationCode;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null
   * there.
   */
  private ChangePasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton changeBtn, @NonNull TextView changePasswordSubtitle,
      @NonNull TextView changePasswordTitle, @NonNull TextInputEditText codeInput,
      @NonNull TextView countdownTextView, @NonNull TextView errorCodeText,
      @NonNull TextView errorRepeatPasswordText, @NonNull TextInputEditText newPasswordEditText,
      @NonNull TextInputLayout newPasswordLayout, @NonNull TextInputEditText oldPasswordEditText,
      @NonNull TextInputLayout oldPasswordLayout, @NonNull TextView reliabilityPasswordText,
      @NonNull TextInputEditText repeatPasswordEditText,
      @NonNull TextInputLayout repeatPasswordLayout, @NonNull ScrollView scrollContainer,
      @NonNull TextView sendPasswordBySms, @NonNull Toolbar toolbar,
      @NonNull TextInputLayout verificationCode) {
    this.rootView = rootView;
    this.changeBtn = changeBtn;
    this.changePasswordSubtitle = changePasswordSubtitle;
    this.changePasswordTitle = changePasswordTitle;
    this.codeInput = codeInput;
    this.countdownTextView = countdownTextView;
    this.errorCodeText = errorCodeText;
    this.errorRepeatPasswordText = errorRepeatPasswordText;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordLayout = newPasswordLayout;
    this.oldPasswordEditText = oldPasswordEditText;
    this.oldPasswordLayout = oldPasswordLayout;
    this.reliabilityPasswordText = reliabilityPasswordText;
    this.repeatPasswordEditText = repeatPasswordEditText;
    this.repeatPasswordLayout = repeatPasswordLayout;
    this.scrollContainer = scrollContainer;
    this.sendPasswordBySms = sendPasswordBySms;
    this.toolbar = toolbar;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as bind received it, typed as ConstraintLayout because bind casts
    // it before construction.
    return rootView;
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attachToParent is true, so the inflater returns
    // the layout root rather than the parent, which bind needs; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.change_password_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.change_btn;
      // findChildViewById returns null when no view with this id exists under rootView, which is
      // the case the check below catches.
      AppCompatButton changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.change_password_subtitle;
      TextView changePasswordSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordSubtitle == null) {
        break missingId;
      }

      id = R.id.change_password_title;
      TextView changePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTitle == null) {
        break missingId;
      }

      id = R.id.code_input;
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.countdown_text_view;
      TextView countdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTextView == null) {
        break missingId;
      }

      id = R.id.error_code_text;
      TextView errorCodeText = ViewBindings.findChildViewById(rootView, id);
      if (errorCodeText == null) {
        break missingId;
      }

      id = R.id.error_repeat_password_text;
      TextView errorRepeatPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (errorRepeatPasswordText == null) {
        break missingId;
      }

      id = R.id.new_password_edit_text;
      TextInputEditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.new_password_layout;
      TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.old_password_edit_text;
      TextInputEditText oldPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEditText == null) {
        break missingId;
      }

      id = R.id.old_password_layout;
      TextInputLayout oldPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordLayout == null) {
        break missingId;
      }

      // The resource id is spelled reliabilityPassword_text while the field is
      // reliabilityPasswordText, so both must be kept in step with the layout when renaming.
      id = R.id.reliabilityPassword_text;
      TextView reliabilityPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (reliabilityPasswordText == null) {
        break missingId;
      }

      id = R.id.repeat_password_edit_text;
      TextInputEditText repeatPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordEditText == null) {
        break missingId;
      }

      id = R.id.repeat_password_layout;
      TextInputLayout repeatPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordLayout == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.send_password_by_sms;
      TextView sendPasswordBySms = ViewBindings.findChildViewById(rootView, id);
      if (sendPasswordBySms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same generic lookup: a view with id toolbar of any class other than this Toolbar or a
      // subclass throws ClassCastException here, not the missing-view exception.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verification_code;
      TextInputLayout verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ChangePasswordFragmentBinding((ConstraintLayout) rootView, changeBtn,
          changePasswordSubtitle, changePasswordTitle, codeInput, countdownTextView, errorCodeText,
          errorRepeatPasswordText, newPasswordEditText, newPasswordLayout, oldPasswordEditText,
          oldPasswordLayout, reliabilityPasswordText, repeatPasswordEditText, repeatPasswordLayout,
          scrollContainer, sendPasswordBySms, toolbar, verificationCode);
    }
    // For example, if code_input is absent, id holds R.id.code_input on leaving the block, and the
    // message ends with the entry name in package:id/code_input form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
