/*
 * Binds the auto_dest_phone_item layout, a FlexboxLayout root holding two TextViews, comment and
 * phoneNumber. bind looks both up by id, comment first, and constructs the binding only if both
 * are found. Inflation creates the tree and delegates to bind.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import ru.renrevia.androidApp.R;

public final class AutoDestPhoneItemBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView phoneNumber;

  private AutoDestPhoneItemBinding(@NonNull FlexboxLayout rootView, @NonNull TextView comment,
      @NonNull TextView phoneNumber) {
    this.rootView = rootView;
    this.comment = comment;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoDestPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoDestPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. Attaching happens below only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.auto_dest_phone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoDestPhoneItemBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report the id that was not found.
    int id;
    missingId: {
      // If comment is absent the block is left at once. A missing phone_number is therefore not
      // reported until comment exists.
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // The FlexboxLayout cast throws ClassCastException for any other root type.
      return new AutoDestPhoneItemBinding((FlexboxLayout) rootView, comment, phoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
