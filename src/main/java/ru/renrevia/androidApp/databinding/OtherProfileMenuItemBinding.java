/*
 * Binds the other_profile_menu_item layout, whose root is a single TextView exposed both as
 * rootView and as menuItem. inflate builds the view and passes it to bind. bind does no id
 * lookups, only a null check and a cast of the root.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;

public final class OtherProfileMenuItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same TextView as rootView, taken from the cast in bind and not from an id.
   */
  @NonNull
  public final TextView menuItem;

  private OtherProfileMenuItemBinding(@NonNull TextView rootView, @NonNull TextView menuItem) {
    this.rootView = rootView;
    this.menuItem = menuItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent can supply layout parameters. The root is added by
    // hand below when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.other_profile_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherProfileMenuItemBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with the message rootView. There are no child ids
    // whose names could be reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView.
    TextView menuItem = (TextView) rootView;

    return new OtherProfileMenuItemBinding((TextView) rootView, menuItem);
  }
}
