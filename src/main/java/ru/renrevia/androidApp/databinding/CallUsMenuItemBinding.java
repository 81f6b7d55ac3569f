/*
 * Binds the call_us_menu_item layout. Its root is exposed both through getRoot and as the
 * rootCallUs field, alongside two required text views, subtitle and title. bind casts the root
 * first, then looks up the two children by ID and builds the binding. A missing child stops bind
 * with a NullPointerException naming that child's resource.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class CallUsMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so getRoot() and rootCallUs return one view.
   */
  @NonNull
  public final LinearLayout rootCallUs;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private CallUsMenuItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootCallUs,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.rootCallUs = rootCallUs;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallUsMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallUsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_us_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallUsMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    LinearLayout rootCallUs = (LinearLayout) rootView;

    // The root cast above runs before any lookup. A root that is not a LinearLayout therefore
    // fails with ClassCastException before subtitle or title is checked.
    int id;
    missingId: {
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again here; both casts act on the same object.
      return new CallUsMenuItemBinding((LinearLayout) rootView, rootCallUs, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
