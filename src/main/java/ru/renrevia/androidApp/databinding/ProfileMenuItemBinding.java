/*
 * Binds the profile_menu_item layout, a LinearLayout root, to its icon image and menu text and to
 * the root itself as rootMenuView. inflate passes the inflated root to bind, which resolves
 * icon_iv and then menu_item. If both resolve, bind builds the binding. Otherwise it throws a
 * NullPointerException with the first missing id's resource name.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class ProfileMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView menuItem;

  /**
   * This is the same LinearLayout as rootView, assigned from a cast of the root in bind and not
   * found by id.
   */
  @NonNull
  public final LinearLayout rootMenuView;

  private ProfileMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconIv,
      @NonNull TextView menuItem, @NonNull LinearLayout rootMenuView) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.menuItem = menuItem;
    this.rootMenuView = rootMenuView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so parent contributes only layout parameters. The
    // explicit addView below runs when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its search, so the break leaves the missing one in id. For
    // example, if icon_iv is found but menu_item is not, the exception names R.id.menu_item.
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.menu_item;
      TextView menuItem = ViewBindings.findChildViewById(rootView, id);
      if (menuItem == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root of the wrong type throws ClassCastException
      // only when both children were found.
      LinearLayout rootMenuView = (LinearLayout) rootView;

      return new ProfileMenuItemBinding((LinearLayout) rootView, iconIv, menuItem,
          rootMenuView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
