/*
 * Binds the invite friend header item layout: an add-to-list button and two info text views inside
 * a ConstraintLayout. inflate loads the layout and passes the root to bind. bind resolves the
 * three children in order, add_to_list_button, info, then info_2. It throws naming the first one
 * missing, or wraps them with the root in final fields.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class InviteFriendHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addToListButton;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView info2;

  /**
   * Private; bind supplies all four views only after each lookup succeeds.
   */
  private InviteFriendHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addToListButton, @NonNull TextView info, @NonNull TextView info2) {
    this.rootView = rootView;
    this.addToListButton = addToListButton;
    this.info = info;
    this.info2 = info2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attaching; the root gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so bind gets the header root; when attaching is requested,
    // addView does it, and a null parent then throws.
    View view = inflater.inflate(R.layout.invite_friend_header_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static InviteFriendHeaderItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.add_to_list_button;
      Button addToListButton = ViewBindings.findChildViewById(rootView, id);
      if (addToListButton == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_2;
      // The info2 field is bound from the info_2 ID, so a missing info_2 child is reported by that
      // resource name.
      TextView info2 = ViewBindings.findChildViewById(rootView, id);
      if (info2 == null) {
        break missingId;
      }

      // A non-ConstraintLayout root makes this cast throw ClassCastException.
      return new InviteFriendHeaderItemBinding((ConstraintLayout) rootView, addToListButton, info,
          info2);
    }
    // If add_to_list_button and info are found but info_2 is not, id holds R.id.info_2 when the
    // name is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
