/*
 * Holds typed references to the views of the auth_phone_screen layout, whose root is a ScrollView.
 * Both inflate overloads create the view tree and hand it to bind. bind looks up six child views
 * by id and builds the instance. bind can also be called directly on a root that was inflated
 * elsewhere. All fields are final, so an instance keeps pointing at the same views for the life of
 * that tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.renrevia.androidApp.R;

public final class AuthPhoneScreenBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot with its concrete ScrollView type rather than as a
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private AuthPhoneScreenBinding(@NonNull ScrollView rootView, @NonNull TextView closeBtn,
      @NonNull AppCompatButton nextBtn, @NonNull TextInputEditText phoneInput,
      @NonNull TextInputLayout phoneInputLayout, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.nextBtn = nextBtn;
    this.phoneInput = phoneInput;
    this.phoneInputLayout = phoneInputLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthPhoneScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthPhoneScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens separately
    // below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.auth_phone_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthPhoneScreenBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report the id that was not found.
    int id;
    missingId: {
      // Ids are checked in this order. If close_btn is present and next_btn is absent, id holds
      // R.id.next_btn when the block is left, and the message names that id.
      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.next_btn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.phone_input;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phone_input_layout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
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

      // The cast throws ClassCastException if the given root is not a ScrollView, even when every
      // child was found.
      return new AuthPhoneScreenBinding((ScrollView) rootView, closeBtn, nextBtn, phoneInput,
          phoneInputLayout, subtitle, title);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. This runs
    // only after a break, when id holds the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
