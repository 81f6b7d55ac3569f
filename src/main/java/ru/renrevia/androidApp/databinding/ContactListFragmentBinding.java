/*
 * Gives typed access to the contact list fragment layout: its root ConstraintLayout, the invite
 * send button and the RecyclerView. Both inflate overloads load the layout and hand its root to
 * bind. bind looks up each required child by ID and either builds the holder or throws naming the
 * first absent child. Callers then use the final public fields and getRoot for the lifetime of
 * that view tree.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class ContactListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton inviteSend;

  @NonNull
  public final RecyclerView list;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ContactListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton inviteSend, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.inviteSend = inviteSend;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root rather than the
    // parent. A true attach flag with a null parent fails at addView.
    View view = inflater.inflate(R.layout.contact_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ContactListFragmentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.inviteSend;
      AppCompatButton inviteSend = ViewBindings.findChildViewById(rootView, id);
      if (inviteSend == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the passed view is not a ConstraintLayout.
      return new ContactListFragmentBinding((ConstraintLayout) rootView, inviteSend, list);
    }
    // id is reassigned before each lookup, so it holds the ID that failed; for example, if
    // inviteSend is found but list is not, the message names the list resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
