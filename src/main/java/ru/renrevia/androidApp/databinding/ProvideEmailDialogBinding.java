/*
 * Binds the provide_email_dialog layout, whose root is a ScrollView, to typed fields. Either
 * inflate overload inflates the layout and passes the root to bind. bind finds twelve required
 * children in a fixed order and stops at the first absent id with a NullPointerException that
 * names it. Construction happens only after all lookups succeed, so no field of an instance is
 * ever null, and the fields are final.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.renrevia.androidApp.R;

public final class ProvideEmailDialogBinding implements ViewBinding {
  /**
   * Typed as ScrollView to match the cast in bind. getRoot exposes it with that type, so callers
   * need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * MaterialButton, TextInputEditText and TextInputLayout come from the Material Components
   * library, so the matching layout elements must be those classes or subclasses.
   */
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final TextInputEditText emailInput;

  /**
   * Declared as plain View, so the glyph id may sit on any view type without a cast failure in
   * bind.
   */
  @NonNull
  public final View glyph;

  @NonNull
  public final TextView goToWaitListBtn;

  @NonNull
  public final TextView informItemAvailable;

  @NonNull
  public final TextView sendEmail;

  /**
   * An AppCompatButton, unlike applyButton. Each of the two button ids must sit on a view of its
   * own field's class in the layout.
   */
  @NonNull
  public final AppCompatButton skipButton;

  @NonNull
  public final ConstraintLayout subscribeSnackbar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleEmail;

  /**
   * Private; instances come only from bind, after every view has been checked for null.
   */
  private ProvideEmailDialogBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton applyButton, @NonNull TextInputEditText emailInput,
      @NonNull View glyph, @NonNull TextView goToWaitListBtn, @NonNull TextView informItemAvailable,
      @NonNull TextView sendEmail, @NonNull AppCompatButton skipButton,
      @NonNull ConstraintLayout subscribeSnackbar, @NonNull TextView subtitle,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView title,
      @NonNull TextView titleEmail) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.emailInput = emailInput;
    this.glyph = glyph;
    this.goToWaitListBtn = goToWaitListBtn;
    this.informItemAvailable = informItemAvailable;
    this.sendEmail = sendEmail;
    this.skipButton = skipButton;
    this.subscribeSnackbar = subscribeSnackbar;
    this.subtitle = subtitle;
    this.textInputLayout = textInputLayout;
    this.title = title;
    this.titleEmail = titleEmail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvideEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so root layout attributes that need a parent to build layout
    // params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvideEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root rather than the parent. Attaching is
    // done by addView below when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.provide_email_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvideEmailDialogBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control jumps past the return to the error path, with id holding the
    // failing id.
    missingId: {
      id = R.id.apply_button;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.glyph;
      // Uses View as the target type, so this lookup fails only if the id is absent, never because
      // of the view's class.
      View glyph = ViewBindings.findChildViewById(rootView, id);
      if (glyph == null) {
        break missingId;
      }

      id = R.id.go_to_wait_list_btn;
      TextView goToWaitListBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToWaitListBtn == null) {
        break missingId;
      }

      id = R.id.inform_item_available;
      TextView informItemAvailable = ViewBindings.findChildViewById(rootView, id);
      if (informItemAvailable == null) {
        break missingId;
      }

      id = R.id.send_email;
      TextView sendEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendEmail == null) {
        break missingId;
      }

      id = R.id.skip_button;
      AppCompatButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.subscribe_snackbar;
      ConstraintLayout subscribeSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (subscribeSnackbar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_email;
      TextView titleEmail = ViewBindings.findChildViewById(rootView, id);
      if (titleEmail == null) {
        break missingId;
      }

      // Parameter order here must mirror the constructor. Several parameters are TextView, so a
      // swapped pair would compile and bind the wrong views.
      return new ProvideEmailDialogBinding((ScrollView) rootView, applyButton, emailInput, glyph,
          goToWaitListBtn, informItemAvailable, sendEmail, skipButton, subscribeSnackbar, subtitle,
          textInputLayout, title, titleEmail);
    }
    // Example: if every view up to subscribe_snackbar is found and subtitle is absent, id holds
    // R.id.subtitle and the message names subtitle. Only the first absent id in this order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
