/*
 * Binds the confirm_order_auth_item layout: a MaterialCardView root with a sign-in AppCompatButton
 * and three text views. inflate builds the views and passes the root to bind. bind looks up the
 * four children in order and builds the object only once all of them are found; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.renrevia.androidApp.R;

public final class ConfirmOrderAuthItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton signInButton;

  @NonNull
  public final TextView stageNumber;

  @NonNull
  public final TextView stageNumberDot;

  @NonNull
  public final TextView title;

  private ConfirmOrderAuthItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton signInButton, @NonNull TextView stageNumber,
      @NonNull TextView stageNumberDot, @NonNull TextView title) {
    this.rootView = rootView;
    this.signInButton = signInButton;
    this.stageNumber = stageNumber;
    this.stageNumberDot = stageNumberDot;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the root typed as MaterialCardView, so callers can use card-specific methods without
    // a cast.
    return rootView;
  }

  @NonNull
  public static ConfirmOrderAuthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderAuthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and, if requested, added to parent afterwards; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.confirm_order_auth_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderAuthItemBinding bind(@NonNull View rootView) {
    int id;
    // The order sign_in_button, stage_number, stage_number_dot, title decides which ID is reported
    // when several are absent. For example, with stage_number and title both missing, the message
    // names stage_number.
    missingId: {
      id = R.id.sign_in_button;
      AppCompatButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.stage_number;
      TextView stageNumber = ViewBindings.findChildViewById(rootView, id);
      if (stageNumber == null) {
        break missingId;
      }

      id = R.id.stage_number_dot;
      TextView stageNumberDot = ViewBindings.findChildViewById(rootView, id);
      if (stageNumberDot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The MaterialCardView cast happens only after every child lookup has passed. A root of
      // another type throws ClassCastException.
      return new ConfirmOrderAuthItemBinding((MaterialCardView) rootView, signInButton,
          stageNumber, stageNumberDot, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
