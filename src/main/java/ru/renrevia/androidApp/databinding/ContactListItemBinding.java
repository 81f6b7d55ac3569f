/*
 * Wraps the contact list item layout so code can reach the name and phone text views and the
 * select icon without repeated lookups. inflate loads the layout and passes its root to bind. bind
 * searches the root's children for the three IDs in a fixed order, name, then phone, then
 * select_icon. It stops at the first one not found and raises an exception naming it; otherwise it
 * stores all four views in final fields.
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

public final class ContactListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView selectIcon;

  /**
   * Reachable only through bind, which passes non-null views for every argument.
   */
  private ContactListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull TextView phone, @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.name = name;
    this.phone = phone;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not applied, which
    // matters when the item is placed into a list container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root for bind; when attaching is
    // requested, addView does it instead and needs a non-null parent.
    View view = inflater.inflate(R.layout.contact_list_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ContactListItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ContactListItemBinding((ConstraintLayout) rootView, name, phone, selectIcon);
    }
    // For example, if name and phone are found but select_icon is not, id still holds
    // R.id.select_icon, and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
