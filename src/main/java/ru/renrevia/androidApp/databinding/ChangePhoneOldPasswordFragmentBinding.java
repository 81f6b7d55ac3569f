/*
 * Binds the change_phone_old_password_fragment layout: twelve child views and the ConstraintLayout
 * root are looked up once and kept as final fields. Callers either use inflate, which builds the
 * tree and delegates to bind, or call bind on a tree they already have. bind checks the views in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. As a result,
 * a returned instance always has every field set.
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

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate.
 */
public final class ChangePhoneOldPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonGoNextScreen;

  @NonNull
  public final TextView enterOldPassword;

  @NonNull
  public final TextView enterOldPasswordHint;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * This is a TextInputLayout, not an EditText; the password itself is typed into passwordInput.
   */
  @NonNull
  public final TextInputLayout passwordEditText;

  /**
   * This is the editable field for the old password; its wrapper is passwordEditText.
   */
  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView sendCodeAgainTimer;

  @NonNull
  public final TextView sendPasswordBySms;

  @NonNull
  public final TextView subtitleScreen;

  @NonNull
  public final TextView titleScreen;

  @NonNull
  public final Toolbar toolbar;

  private ChangePhoneOldPasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonGoNextScreen, @NonNull TextView enterOldPassword,
      @NonNull TextView enterOldPasswordHint, @NonNull ConstraintLayout headerLayout,
      @NonNull TextInputLayout passwordEditText, @NonNull TextInputEditText passwordInput,
      @NonNull ScrollView scrollContainer, @NonNull TextView sendCodeAgainTimer,
      @NonNull TextView sendPasswordBySms, @NonNull TextView subtitleScreen,
      @NonNull TextView titleScreen, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonGoNextScreen = buttonGoNextScreen;
    this.enterOldPassword = enterOldPassword;
    this.enterOldPasswordHint = enterOldPasswordHint;
    this.headerLayout = headerLayout;
    this.passwordEditText = passwordEditText;
    this.passwordInput = passwordInput;
    this.scrollContainer = scrollContainer;
    this.sendCodeAgainTimer = sendCodeAgainTimer;
    this.sendPasswordBySms = sendPasswordBySms;
    this.subtitleScreen = subtitleScreen;
    this.titleScreen = titleScreen;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the tree root, which is the view a caller places on screen, rather than
    // scrollContainer or headerLayout.
    return rootView;
  }

  @NonNull
  public static ChangePhoneOldPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is built without a parent, so its root gets no container layout parameters and
    // stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePhoneOldPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the inflater is never asked to attach, so
    // addView below is the single place where attaching happens.
    View root = inflater.inflate(R.layout.change_phone_old_password_fragment, parent, false);
    // When attachToParent is true, a null parent fails at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePhoneOldPasswordFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.button_go_next_screen;
      // Each result is checked before the next lookup, so the search for the remaining views stops
      // at the first absent one.
      AppCompatButton buttonGoNextScreen = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoNextScreen == null) {
        break missingId;
      }

      id = R.id.enter_old_password;
      TextView enterOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (enterOldPassword == null) {
        break missingId;
      }

      id = R.id.enter_old_password_hint;
      TextView enterOldPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (enterOldPasswordHint == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      TextInputLayout passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        // Trace: if password_input and toolbar are both absent, the break here leaves id set to
        // password_input, and the toolbar lookup never runs.
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.send_code_again_timer;
      TextView sendCodeAgainTimer = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeAgainTimer == null) {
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

      // The ConstraintLayout cast comes after all twelve lookups. A root of another type that
      // contains every child therefore fails here with ClassCastException instead of the
      // missing-view message.
      return new ChangePhoneOldPasswordFragmentBinding((ConstraintLayout) rootView,
          buttonGoNextScreen, enterOldPassword, enterOldPasswordHint, headerLayout,
          passwordEditText, passwordInput, scrollContainer, sendCodeAgainTimer, sendPasswordBySms,
          subtitleScreen, titleScreen, toolbar);
    }
    // The id is turned into its full resource name, for example
    // ru.renrevia.androidApp:id/send_password_by_sms, so the message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
