/*
 * Binds the auth_password_screen layout, a ConstraintLayout holding twenty-five views. They
 * include a toolbar and title, a phone number text, a password field with its layout, log-in and
 * SMS controls with two progress bars, and a countdown text. There are also an error label, three
 * checkboxes each paired with a text, and three containers. Callers either inflate the layout or
 * bind an existing tree. bind looks up each id in alphabetical field order and returns one binding
 * holding all twenty-five, or throws on the first absent id. The references are fixed at
 * construction and never reassigned.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.renrevia.androidApp.R;

public final class AuthPasswordScreenBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout, the class bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnContainer;

  /**
   * Typed TextView here, while AdvClaimDialogBinding types a view with the same R.id.close_btn as
   * ImageView. Each binding casts to the class its own layout uses, so ids are shared across
   * layouts but types are not.
   */
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView countdownTextView;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextView keyboardSwitchIcon;

  @NonNull
  public final ProgressBar loadingLogInIcon;

  @NonNull
  public final ProgressBar loadingSmsIcon;

  @NonNull
  public final AppCompatButton logInBtn;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView passwordToPhoneTv;

  @NonNull
  public final CheckBox personalDataProcessingCheckbox;

  @NonNull
  public final TextView personalDataProcessingTv;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView sendCodeAgainBtn;

  @NonNull
  public final TextView sendCodeSmsBtn;

  @NonNull
  public final ConstraintLayout signUpContainer;

  @NonNull
  public final ConstraintLayout smsContainer;

  @NonNull
  public final CheckBox subscriptionsCheckbox;

  @NonNull
  public final TextView subscriptionsTv;

  @NonNull
  public final CheckBox termsOfServiceCheckbox;

  @NonNull
  public final TextView termsOfServiceTv;

  /**
   * A ConstraintLayout Barrier, a helper view that positions others and draws nothing. It is still
   * bound like any other view and must exist under R.id.text_line.
   */
  @NonNull
  public final Barrier textLine;

  @NonNull
  public final TextView title;

  /**
   * The androidx.appcompat Toolbar, per the import; a platform android.widget.Toolbar under this
   * id would fail the typed lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Twenty-six parameters in a fixed order, many of them TextView or CheckBox. The call at the end
   * of bind must list its arguments in exactly this order, because swapped same-typed arguments
   * compile yet assign views to the wrong fields.
   */
  private AuthPasswordScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnContainer, @NonNull TextView closeBtn,
      @NonNull TextView countdownTextView, @NonNull TextView errorLabel,
      @NonNull TextView keyboardSwitchIcon, @NonNull ProgressBar loadingLogInIcon,
      @NonNull ProgressBar loadingSmsIcon, @NonNull AppCompatButton logInBtn,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout passwordInputLayout,
      @NonNull TextView passwordToPhoneTv, @NonNull CheckBox personalDataProcessingCheckbox,
      @NonNull TextView personalDataProcessingTv, @NonNull TextView phoneNumber,
      @NonNull TextView sendCodeAgainBtn, @NonNull TextView sendCodeSmsBtn,
      @NonNull ConstraintLayout signUpContainer, @NonNull ConstraintLayout smsContainer,
      @NonNull CheckBox subscriptionsCheckbox, @NonNull TextView subscriptionsTv,
      @NonNull CheckBox termsOfServiceCheckbox, @NonNull TextView termsOfServiceTv,
      @NonNull Barrier textLine, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.closeBtn = closeBtn;
    this.countdownTextView = countdownTextView;
    this.errorLabel = errorLabel;
    this.keyboardSwitchIcon = keyboardSwitchIcon;
    this.loadingLogInIcon = loadingLogInIcon;
    this.loadingSmsIcon = loadingSmsIcon;
    this.logInBtn = logInBtn;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordToPhoneTv = passwordToPhoneTv;
    this.personalDataProcessingCheckbox = personalDataProcessingCheckbox;
    this.personalDataProcessingTv = personalDataProcessingTv;
    this.phoneNumber = phoneNumber;
    this.sendCodeAgainBtn = sendCodeAgainBtn;
    this.sendCodeSmsBtn = sendCodeSmsBtn;
    this.signUpContainer = signUpContainer;
    this.smsContainer = smsContainer;
    this.subscriptionsCheckbox = subscriptionsCheckbox;
    this.subscriptionsTv = subscriptionsTv;
    this.termsOfServiceCheckbox = termsOfServiceCheckbox;
    this.termsOfServiceTv = termsOfServiceTv;
    this.textLine = textLine;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthPasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the returned root is the layout's own ConstraintLayout,
    // not parent; bind then casts it.
    View root = inflater.inflate(R.layout.auth_password_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthPasswordScreenBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.btn_container;
      // Each lookup searches the subtrees of the root's children, so a view nested inside any
      // container is found the same way as a direct child.
      FrameLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.countdown_text_view;
      TextView countdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTextView == null) {
        break missingId;
      }

      id = R.id.error_label;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.keyboard_switch_icon;
      TextView keyboardSwitchIcon = ViewBindings.findChildViewById(rootView, id);
      if (keyboardSwitchIcon == null) {
        break missingId;
      }

      id = R.id.loading_log_in_icon;
      ProgressBar loadingLogInIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingLogInIcon == null) {
        break missingId;
      }

      id = R.id.loading_sms_icon;
      ProgressBar loadingSmsIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingSmsIcon == null) {
        break missingId;
      }

      id = R.id.log_in_btn;
      AppCompatButton logInBtn = ViewBindings.findChildViewById(rootView, id);
      if (logInBtn == null) {
        break missingId;
      }

      id = R.id.password_input;
      // The edit text and its TextInputLayout wrapper are looked up separately, and each must
      // carry its own id in the layout.
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.password_to_phone_tv;
      TextView passwordToPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordToPhoneTv == null) {
        break missingId;
      }

      id = R.id.personal_data_processing_checkbox;
      // The three checkboxes share one type and are told apart only by id. A layout that swaps two
      // of these ids still binds without error but connects the wrong boxes to these fields.
      CheckBox personalDataProcessingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (personalDataProcessingCheckbox == null) {
        break missingId;
      }

      id = R.id.personal_data_processing_tv;
      TextView personalDataProcessingTv = ViewBindings.findChildViewById(rootView, id);
      if (personalDataProcessingTv == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.send_code_again_btn;
      TextView sendCodeAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeAgainBtn == null) {
        break missingId;
      }

      id = R.id.send_code_sms_btn;
      TextView sendCodeSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeSmsBtn == null) {
        break missingId;
      }

      // This resource id is spelled in camel case, unlike its neighbours. Renaming it in the
      // layout to a snake_case form makes this lookup fail.
      id = R.id.signUpContainer;
      ConstraintLayout signUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (signUpContainer == null) {
        break missingId;
      }

      id = R.id.sms_container;
      ConstraintLayout smsContainer = ViewBindings.findChildViewById(rootView, id);
      if (smsContainer == null) {
        break missingId;
      }

      id = R.id.subscriptions_checkbox;
      CheckBox subscriptionsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsCheckbox == null) {
        break missingId;
      }

      id = R.id.subscriptions_tv;
      TextView subscriptionsTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsTv == null) {
        break missingId;
      }

      id = R.id.terms_of_service_checkbox;
      CheckBox termsOfServiceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceCheckbox == null) {
        break missingId;
      }

      id = R.id.terms_of_service_tv;
      TextView termsOfServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceTv == null) {
        break missingId;
      }

      id = R.id.text_line;
      // A Barrier under this id satisfies the lookup only if its class is the ConstraintLayout
      // Barrier imported above.
      Barrier textLine = ViewBindings.findChildViewById(rootView, id);
      if (textLine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Built only after all twenty-five lookups succeed; the root cast then requires the top view
      // to be a ConstraintLayout.
      return new AuthPasswordScreenBinding((ConstraintLayout) rootView, btnContainer, closeBtn,
          countdownTextView, errorLabel, keyboardSwitchIcon, loadingLogInIcon, loadingSmsIcon,
          logInBtn, passwordInput, passwordInputLayout, passwordToPhoneTv,
          personalDataProcessingCheckbox, personalDataProcessingTv, phoneNumber, sendCodeAgainBtn,
          sendCodeSmsBtn, signUpContainer, smsContainer, subscriptionsCheckbox, subscriptionsTv,
          termsOfServiceCheckbox, termsOfServiceTv, textLine, title, toolbar);
    }
    // Example: if password_input is missing, the eight lookups before it succeed, id becomes
    // R.id.password_input and the message names it. The sixteen later ids are never checked, so
    // another missing view shows up only once this one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
