/*
 * Holds typed references to the views of the change_phone_number_fragment layout, so callers reach
 * each view through a field instead of looking it up by id. Either inflate builds the view tree
 * and passes it to bind, or a caller hands an existing tree straight to bind. bind looks up nine
 * child views by id and throws on the first one it cannot find. Otherwise it wraps the
 * ConstraintLayout root and the found views in a new instance whose fields are all final.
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
 * The constructor is private, so bind, called directly or through inflate, is the only way to get
 * an instance, and every public field holds a view that bind has already found.
 */
public final class ChangePhoneNumberFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonGoNextScreen;

  @NonNull
  public final TextView enterPhoneNumber;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextInputEditText phoneInput;

  /**
   * Despite its name, this field is the TextInputLayout, not the text field; the text is entered
   * in phoneInput.
   */
  @NonNull
  public final TextInputLayout phoneNumberEditText;

  @NonNull
  public final ScrollView rootScroll;

  @NonNull
  public final TextView subtitleScreen;

  @NonNull
  public final TextView titleScreen;

  @NonNull
  public final Toolbar toolbar;

  private ChangePhoneNumberFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonGoNextScreen, @NonNull TextView enterPhoneNumber,
      @NonNull ConstraintLayout headerLayout, @NonNull TextInputEditText phoneInput,
      @NonNull TextInputLayout phoneNumberEditText, @NonNull ScrollView rootScroll,
      @NonNull TextView subtitleScreen, @NonNull TextView titleScreen, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonGoNextScreen = buttonGoNextScreen;
    this.enterPhoneNumber = enterPhoneNumber;
    this.headerLayout = headerLayout;
    this.phoneInput = phoneInput;
    this.phoneNumberEditText = phoneNumberEditText;
    this.rootScroll = rootScroll;
    this.subtitleScreen = subtitleScreen;
    this.titleScreen = titleScreen;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This form gives the root no parent to take layout parameters from, and the root is returned
    // detached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always done separately below, and the same root is then handed to bind either
    // way.
    View root = inflater.inflate(R.layout.change_phone_number_fragment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePhoneNumberFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.button_go_next_screen;
      // The lookups run in a fixed order, and the first absent view ends the block. If both
      // button_go_next_screen and toolbar are missing, id still holds button_go_next_screen at the
      // break, so only that name is reported.
      AppCompatButton buttonGoNextScreen = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoNextScreen == null) {
        break missingId;
      }

      id = R.id.enter_phone_number;
      TextView enterPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNumber == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.phone_input;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phone_number_edit_text;
      TextInputLayout phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.root_scroll;
      ScrollView rootScroll = ViewBindings.findChildViewById(rootView, id);
      if (rootScroll == null) {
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

      // The cast to ConstraintLayout runs only after all nine lookups succeed. A complete tree
      // with a root of another type therefore fails here with ClassCastException rather than with
      // the missing-view error.
      return new ChangePhoneNumberFragmentBinding((ConstraintLayout) rootView, buttonGoNextScreen,
          enterPhoneNumber, headerLayout, phoneInput, phoneNumberEditText, rootScroll,
          subtitleScreen, titleScreen, toolbar);
    }
    // For the toolbar lookup this reports "Missing required view with ID:
    // ru.renrevia.androidApp:id/toolbar". The failure is a NullPointerException, not a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
