/*
 * Binds the change_phone_verification_code_screen layout: the code entry field and its
 * TextInputLayout, countdown and error texts, several labels and a toolbar. inflate creates the
 * tree and passes it to bind, and bind can also be called on a tree that already exists. bind
 * finds ten child views by id in a fixed order, throws a NullPointerException naming the first one
 * that is absent, and otherwise returns an instance holding all of them with the ConstraintLayout
 * root.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.renrevia.androidApp.R;

/**
 * The constructor is private, so instances come only through bind, and each public field is a view
 * that bind confirmed is present.
 */
public final class ChangePhoneVerificationCodeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the editable field that receives the code; verificationCode is a separate view of type
   * TextInputLayout.
   */
  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextView countdownTextView;

  @NonNull
  public final TextView errorCodeText;

  @NonNull
  public final TextView newPhoneSendCode;

  @NonNull
  public final TextView newPhoneUseCode;

  @NonNull
  public final TextView sendPasswordBySms;

  @NonNull
  public final TextView subtitleScreen;

  @NonNull
  public final TextView titleScreen;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Despite the name, this field is a TextInputLayout, not the code text; read the entered value
   * from codeInput.
   */
  @NonNull
  public final TextInputLayout verificationCode;

  private ChangePhoneVerificationCodeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText codeInput, @NonNull TextView countdownTextView,
      @NonNull TextView errorCodeText, @NonNull TextView newPhoneSendCode,
      @NonNull TextView newPhoneUseCode, @NonNull TextView sendPasswordBySms,
      @NonNull TextView subtitleScreen, @NonNull TextView titleScreen, @NonNull Toolbar toolbar,
      @NonNull TextInputLayout verificationCode) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.countdownTextView = countdownTextView;
    this.errorCodeText = errorCodeText;
    this.newPhoneSendCode = newPhoneSendCode;
    this.newPhoneUseCode = newPhoneUseCode;
    this.sendPasswordBySms = sendPasswordBySms;
    this.subtitleScreen = subtitleScreen;
    this.titleScreen = titleScreen;
    this.toolbar = toolbar;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the tree root, which is the view a caller adds to a container to show this screen.
    return rootView;
  }

  @NonNull
  public static ChangePhoneVerificationCodeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is built with no parent, so the root is returned detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePhoneVerificationCodeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create fitting layout parameters, while attachToRoot
    // stays false and attaching is left to the lines below.
    View root = inflater.inflate(R.layout.change_phone_verification_code_screen, parent, false);
    // When attachToParent is true, parent must not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePhoneVerificationCodeScreenBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.code_input;
      // Each lookup is tested before the next one starts. When code_input and toolbar are both
      // absent, the break here leaves id at code_input, so only that view is reported.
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

      id = R.id.new_phone_send_code;
      TextView newPhoneSendCode = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneSendCode == null) {
        break missingId;
      }

      id = R.id.new_phone_use_code;
      TextView newPhoneUseCode = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneUseCode == null) {
        break missingId;
      }

      id = R.id.send_password_by_sms;
      TextView sendPasswordBySms = ViewBindings.findChildViewById(rootView, id);
      if (sendPasswordBySms == null) {
        break missingId;
      }

      id = R.id.subtitle_screen;
      TextView subtitleScreen = ViewBindings.findChildViewById(rootView, id);
      if (subtitleScreen == null) {
        break missingId;
      }

      id = R.id.title_screen;
      TextView titleScreen = ViewBindings.findChildViewById(rootView, id);
      if (titleScreen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verification_code;
      TextInputLayout verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups pass. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException here, not with the missing-view message.
      return new ChangePhoneVerificationCodeScreenBinding((ConstraintLayout) rootView, codeInput,
          countdownTextView, errorCodeText, newPhoneSendCode, newPhoneUseCode, sendPasswordBySms,
          subtitleScreen, titleScreen, toolbar, verificationCode);
    }
    // A missing code_input, for example, is reported as "Missing required view with ID:
    // ru.renrevia.androidApp:id/code_input".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
