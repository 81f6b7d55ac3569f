/*
 * Gives typed access to the eight child views of the change_phone_error_screen layout, whose root
 * is a LinearLayout. The inflate overloads create the tree and hand it to bind; bind checks each
 * id in order, stops at the first missing view and throws with its resource name, and otherwise
 * builds the binding through the private constructor.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class ChangePhoneErrorScreenBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anotherVariant;

  @NonNull
  public final TextView enterOtherPhone;

  @NonNull
  public final TextView errorIfUserPhone;

  @NonNull
  public final TextView errorPhoneWriteUs;

  @NonNull
  public final TextView errorUserNewPhone;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView titleScreen;

  /**
   * This is the androidx.appcompat Toolbar; a platform android.widget.Toolbar under this id would
   * throw ClassCastException in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private ChangePhoneErrorScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView anotherVariant, @NonNull TextView enterOtherPhone,
      @NonNull TextView errorIfUserPhone, @NonNull TextView errorPhoneWriteUs,
      @NonNull TextView errorUserNewPhone, @NonNull TextView phoneNumber,
      @NonNull TextView titleScreen, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.anotherVariant = anotherVariant;
    this.enterOtherPhone = enterOtherPhone;
    this.errorIfUserPhone = errorIfUserPhone;
    this.errorPhoneWriteUs = errorPhoneWriteUs;
    this.errorUserNewPhone = errorUserNewPhone;
    this.phoneNumber = phoneNumber;
    this.titleScreen = titleScreen;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePhoneErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePhoneErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root, which bind
    // needs, while a non-null parent still gives it layout params.
    View root = inflater.inflate(R.layout.change_phone_error_screen, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePhoneErrorScreenBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.another_variant;
      // A null result means no view with another_variant exists under rootView; a view of the
      // wrong class would instead throw ClassCastException here.
      TextView anotherVariant = ViewBindings.findChildViewById(rootView, id);
      if (anotherVariant == null) {
        break missingId;
      }

      id = R.id.enter_other_phone;
      TextView enterOtherPhone = ViewBindings.findChildViewById(rootView, id);
      if (enterOtherPhone == null) {
        break missingId;
      }

      id = R.id.error_if_user_phone;
      TextView errorIfUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (errorIfUserPhone == null) {
        break missingId;
      }

      id = R.id.error_phone_write_us;
      TextView errorPhoneWriteUs = ViewBindings.findChildViewById(rootView, id);
      if (errorPhoneWriteUs == null) {
        break missingId;
      }

      id = R.id.error_user_new_phone;
      TextView errorUserNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (errorUserNewPhone == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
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

      // Runs only after all eight lookups succeed; rootView must be a LinearLayout or the cast
      // throws.
      return new ChangePhoneErrorScreenBinding((LinearLayout) rootView, anotherVariant,
          enterOtherPhone, errorIfUserPhone, errorPhoneWriteUs, errorUserNewPhone, phoneNumber,
          titleScreen, toolbar);
    }
    // id keeps the value of the lookup that failed, so a missing toolbar gives a message ending in
    // id/toolbar after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
