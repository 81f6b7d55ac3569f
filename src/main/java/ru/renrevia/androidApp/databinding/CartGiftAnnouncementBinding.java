/*
 * Binds the cart_gift_announcement layout to typed fields for four AppCompatButtons and two
 * TextViews under a ConstraintLayout root. The inflate overloads inflate that layout and hand the
 * root to bind. bind checks the six ids in a fixed order and constructs the binding only when all
 * are found. Otherwise it throws NullPointerException carrying the resource name of the first
 * missing id. Callers then read the public fields and use getRoot to put the hierarchy into a
 * screen.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for cart_gift_announcement.
 */
public final class CartGiftAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final AppCompatButton chooseButton;

  @NonNull
  public final AppCompatButton showButton;

  private CartGiftAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull AppCompatButton chooseButton, @NonNull AppCompatButton showButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.chooseButton = chooseButton;
    this.showButton = showButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartGiftAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartGiftAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root rather than parent; attaching, when
    // asked for, happens separately below.
    View root = inflater.inflate(R.layout.cart_gift_announcement, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartGiftAnnouncementBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // Example of the ordering: if first_button is found but second_button is not, id still holds
      // R.id.second_button when the block exits, and the message names it even if later views are
      // also missing.
      id = R.id.first_button;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.choose_button;
      AppCompatButton chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.show_button;
      AppCompatButton showButton = ViewBindings.findChildViewById(rootView, id);
      if (showButton == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a missing child shows up as
      // NullPointerException before any ClassCastException for a wrong root type.
      return new CartGiftAnnouncementBinding((ConstraintLayout) rootView, firstButton,
          secondButton, firstTextView, secondTextView, chooseButton, showButton);
    }
    // getResourceName turns the numeric id into the package:type/name form that appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
