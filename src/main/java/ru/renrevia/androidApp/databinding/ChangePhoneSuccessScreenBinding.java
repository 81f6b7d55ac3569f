/*
 * Wraps the change_phone_success_screen layout, whose seven child views include the new phone
 * number text, an ok button and a success icon. inflate builds the tree and passes it to bind.
 * bind finds each view by id in a fixed order and throws a NullPointerException for the first one
 * that is absent. Otherwise it stores the views with the ConstraintLayout root in a new instance.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * The constructor is private, so an instance exists only once bind has found all seven views,
 * which keeps every field non-null.
 */
public final class ChangePhoneSuccessScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newPhoneHint;

  @NonNull
  public final TextView newPhoneNumber;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView titleScreen;

  @NonNull
  public final TextView useNewPhoneNumber;

  private ChangePhoneSuccessScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newPhoneHint, @NonNull TextView newPhoneNumber,
      @NonNull AppCompatButton okButton, @NonNull ScrollView scrollContainer,
      @NonNull ImageView successIcon, @NonNull TextView titleScreen,
      @NonNull TextView useNewPhoneNumber) {
    this.rootView = rootView;
    this.newPhoneHint = newPhoneHint;
    this.newPhoneNumber = newPhoneNumber;
    this.okButton = okButton;
    this.scrollContainer = scrollContainer;
    this.successIcon = successIcon;
    this.titleScreen = titleScreen;
    this.useNewPhoneNumber = useNewPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the whole screen tree, which is the view to add to a container; okButton and the
    // other fields are views inside it.
    return rootView;
  }

  @NonNull
  public static ChangePhoneSuccessScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePhoneSuccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters; the inflater never attaches the
    // root itself.
    View root = inflater.inflate(R.layout.change_phone_success_screen, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePhoneSuccessScreenBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.new_phone_hint;
      // The lookups follow a fixed order and the first missing view ends the block. If
      // new_phone_hint and ok_button are both absent, only new_phone_hint is reported, because id
      // is never advanced past it.
      TextView newPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneHint == null) {
        break missingId;
      }

      id = R.id.new_phone_number;
      TextView newPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ok_button;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.success_icon;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.title_screen;
      TextView titleScreen = ViewBindings.findChildViewById(rootView, id);
      if (titleScreen == null) {
        break missingId;
      }

      id = R.id.use_new_phone_number;
      TextView useNewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (useNewPhoneNumber == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeds, so a wrong root
      // type shows up as ClassCastException here.
      return new ChangePhoneSuccessScreenBinding((ConstraintLayout) rootView, newPhoneHint,
          newPhoneNumber, okButton, scrollContainer, successIcon, titleScreen, useNewPhoneNumber);
    }
    // The message uses the full resource name, for example ru.renrevia.androidApp:id/ok_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
