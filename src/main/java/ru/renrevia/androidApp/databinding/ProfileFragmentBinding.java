/*
 * Binds the profile_fragment layout, a LinearLayout root, to its toolbar and the RecyclerView that
 * shows the profile list. inflate inflates and optionally attaches the root, then calls bind. bind
 * finds both children by id before building the binding. A missing one produces a
 * NullPointerException with its resource name.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class ProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView profileList;

  @NonNull
  public final Toolbar toolbar;

  private ProfileFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView profileList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.profileList = profileList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, with parent used for layout parameters. addView
    // below attaches it only on request, and it fails if parent is null then.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out reports the right view. If profile_list is
    // found but toolbar is not, the message names R.id.toolbar. If profile_list is missing,
    // toolbar is never searched.
    missingId: {
      id = R.id.profile_list;
      RecyclerView profileList = ViewBindings.findChildViewById(rootView, id);
      if (profileList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both children were found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ProfileFragmentBinding((LinearLayout) rootView, profileList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
