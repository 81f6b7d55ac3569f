/*
 * Binds the invite friend list item layout to typed references for its five children and its
 * ConstraintLayout root. The children are the phone, receive vitamins, status and until text views
 * and the share label image. Both inflate overloads load the layout and pass the root to bind.
 * bind looks up the children in a fixed order and stops at the first one absent, throwing with its
 * resource name. Otherwise it returns a holder with final fields for all six views.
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

public final class InviteFriendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView receiveVitamins;

  @NonNull
  public final ImageView shareLabel;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView untilText;

  /**
   * Private; the only caller is bind, after all five lookups have returned views.
   */
  private InviteFriendItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView phone,
      @NonNull TextView receiveVitamins, @NonNull ImageView shareLabel, @NonNull TextView status,
      @NonNull TextView untilText) {
    this.rootView = rootView;
    this.phone = phone;
    this.receiveVitamins = receiveVitamins;
    this.shareLabel = shareLabel;
    this.status = status;
    this.untilText = untilText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and its layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the item root; attaching through addView
    // requires parent to be non-null when the flag is true.
    View view = inflater.inflate(R.layout.invite_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static InviteFriendItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order phone, receive_vitamins, share_label, status, until_text, and a
      // failure skips all later ones.
      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.receive_vitamins;
      TextView receiveVitamins = ViewBindings.findChildViewById(rootView, id);
      if (receiveVitamins == null) {
        break missingId;
      }

      id = R.id.share_label;
      ImageView shareLabel = ViewBindings.findChildViewById(rootView, id);
      if (shareLabel == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.until_text;
      TextView untilText = ViewBindings.findChildViewById(rootView, id);
      if (untilText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new InviteFriendItemBinding((ConstraintLayout) rootView, phone, receiveVitamins,
          shareLabel, status, untilText);
    }
    // For example, if phone and receive_vitamins are found but share_label is not, id holds
    // R.id.share_label and status and until_text are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
