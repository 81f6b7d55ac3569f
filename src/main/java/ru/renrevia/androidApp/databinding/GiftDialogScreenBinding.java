/*
 * Binds the gift_dialog_screen layout: a root ConstraintLayout with two buttons, a RecyclerView, a
 * Toolbar and two text views. inflate builds the tree and passes its root to bind. bind resolves
 * all six children by id in a fixed order and throws NullPointerException naming the first one
 * missing; otherwise it returns a binding whose final fields never change.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for gift_dialog_screen.
 */
public final class GiftDialogScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * confirmButton and noNeedButton are both AppCompatButton and are told apart only by their ids,
   * confirm_button and no_need_button.
   */
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final RecyclerView giftList;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The view with id toolbar
   * must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton noNeedButton;

  @NonNull
  public final TextView subtitle;

  private GiftDialogScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmButton, @NonNull RecyclerView giftList,
      @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull AppCompatButton noNeedButton,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.giftList = giftList;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.noNeedButton = noNeedButton;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftDialogScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftDialogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's root rather than parent,
    // which bind needs. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.gift_dialog_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftDialogScreenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // Checks run in this order, so with both toolbar and subtitle missing, id stops at
      // R.id.toolbar and only that resource appears in the message.
      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.gift_list;
      RecyclerView giftList = ViewBindings.findChildViewById(rootView, id);
      if (giftList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.no_need_button;
      AppCompatButton noNeedButton = ViewBindings.findChildViewById(rootView, id);
      if (noNeedButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // every lookup has passed.
      return new GiftDialogScreenBinding((ConstraintLayout) rootView, confirmButton, giftList,
          toolbar, titleText, noNeedButton, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
