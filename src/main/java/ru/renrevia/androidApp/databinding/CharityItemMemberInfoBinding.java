/*
 * Wraps the charity_item_member_info layout so callers reach its root ConstraintLayout and the
 * name and amount TextViews as typed fields instead of searching for them again. Both inflate
 * methods create the view tree and pass its root to bind. bind checks each required child in a
 * fixed order and either builds the binding or throws, naming the first id it could not find.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for charity_item_member_info.
 */
public final class CharityItemMemberInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView amount;

  private CharityItemMemberInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull TextView amount) {
    this.rootView = rootView;
    this.name = name;
    this.amount = amount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharityItemMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the new root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharityItemMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false because inflating with attachment would return the parent rather
    // than the layout's own root, and bind would then search the wrong view. Attaching is done by
    // addView below instead.
    View root = inflater.inflate(R.layout.charity_item_member_info, parent, false);
    if (attachToParent) {
      // This step needs parent to be non-null whenever attachToParent is true; otherwise addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharityItemMemberInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // Example: if name is found but amount is not, id still holds R.id.amount when the break lands
    // below, so the message ends with amount's resource name, of the form package:id/amount.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      return new CharityItemMemberInfoBinding((ConstraintLayout) rootView, name, amount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
