/*
 * Binds the contact permission fragment layout, a LinearLayout holding the access and refuse
 * buttons. The inflate overloads load the layout and delegate to bind. bind requires both buttons,
 * checking accessButton before refuseButton, and throws with the resource name of the first one it
 * cannot find. The resulting object keeps the root and both buttons in final fields for the caller
 * to wire up.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class GetContactPermissionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button accessButton;

  @NonNull
  public final Button refuseButton;

  /**
   * Only bind calls this, after both button lookups have succeeded.
   */
  private GetContactPermissionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button accessButton, @NonNull Button refuseButton) {
    this.rootView = rootView;
    this.accessButton = accessButton;
    this.refuseButton = refuseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetContactPermissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container and no attaching, so the caller decides where the
    // root view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetContactPermissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind receives its LinearLayout root; if attachToParent is
    // true, parent must be non-null or addView throws.
    View view = inflater.inflate(R.layout.get_contact_permission_fragment, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static GetContactPermissionFragmentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.accessButton;
      Button accessButton = ViewBindings.findChildViewById(rootView, id);
      if (accessButton == null) {
        break missingId;
      }

      id = R.id.refuseButton;
      Button refuseButton = ViewBindings.findChildViewById(rootView, id);
      if (refuseButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new GetContactPermissionFragmentBinding((LinearLayout) rootView, accessButton,
          refuseButton);
    }
    // When accessButton exists but refuseButton does not, id was last set to R.id.refuseButton, so
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
