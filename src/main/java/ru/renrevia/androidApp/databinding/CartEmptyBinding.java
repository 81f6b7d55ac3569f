/*
 * Binds the cart_empty layout: a ConstraintLayout root holding an icon ImageView and two TextViews
 * for title and message. inflate creates the tree and optionally attaches it. bind then fetches
 * icon_view, message_view and titleView by id in that order and returns a binding only when all
 * three are present.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for cart_empty.
 */
public final class CartEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  private CartEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView messageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching happens below and
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.cart_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartEmptyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root is cast after them, so a missing
      // child is reported ahead of a wrong root type.
      return new CartEmptyBinding((ConstraintLayout) rootView, iconView, messageView, titleView);
    }
    // Turns the id of the first missing view into its resource name for the message. With
    // message_view and titleView both absent, the exception names message_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
