/*
 * Binds the cart_vitamins_info_item layout: a ConstraintLayout root with a title TextView, an
 * ImageView, a FrameLayout and a details TextView. The inflate overloads build the tree and call
 * bind, which resolves title, vits_icon, wipe_card and wipe_details in that order. bind either
 * returns a fully populated binding or throws a NullPointerException naming the first id not
 * found. Instances come only from bind, since the constructor is private.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for cart_vitamins_info_item.
 */
public final class CartVitaminsInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView vitsIcon;

  @NonNull
  public final FrameLayout wipeCard;

  @NonNull
  public final TextView wipeDetails;

  private CartVitaminsInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull ImageView vitsIcon, @NonNull FrameLayout wipeCard, @NonNull TextView wipeDetails) {
    this.rootView = rootView;
    this.title = title;
    this.vitsIcon = vitsIcon;
    this.wipeCard = wipeCard;
    this.wipeDetails = wipeDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartVitaminsInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartVitaminsInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate step below, so bind always
    // receives the layout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_vitamins_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartVitaminsInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Order matters for reporting. If wipe_card and wipe_details are both absent, only wipe_card
    // reaches the message, because the block exits at the first null.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vits_icon;
      ImageView vitsIcon = ViewBindings.findChildViewById(rootView, id);
      if (vitsIcon == null) {
        break missingId;
      }

      id = R.id.wipe_card;
      FrameLayout wipeCard = ViewBindings.findChildViewById(rootView, id);
      if (wipeCard == null) {
        break missingId;
      }

      id = R.id.wipe_details;
      TextView wipeDetails = ViewBindings.findChildViewById(rootView, id);
      if (wipeDetails == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException.
      return new CartVitaminsInfoItemBinding((ConstraintLayout) rootView, title, vitsIcon, wipeCard,
          wipeDetails);
    }
    // getResourceName gives the id's resource name rather than its integer value, so the message
    // identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
