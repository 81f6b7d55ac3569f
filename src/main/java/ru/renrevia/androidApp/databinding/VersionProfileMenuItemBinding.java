/*
 * Binds a layout whose root is itself a single TextView, so no child lookups are needed: bind
 * checks the argument for null and stores the same root both as rootView and as menuItem.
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

public final class VersionProfileMenuItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView menuItem;

  private VersionProfileMenuItemBinding(@NonNull TextView rootView, @NonNull TextView menuItem) {
    this.rootView = rootView;
    this.menuItem = menuItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.version_profile_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionProfileMenuItemBinding bind(@NonNull View rootView) {
    // With no child search to fail first, a null argument is caught here and reported with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // menuItem and rootView are the same object, so text set through either changes the one view.
    TextView menuItem = (TextView) rootView;

    return new VersionProfileMenuItemBinding((TextView) rootView, menuItem);
  }
}
