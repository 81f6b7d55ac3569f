/*
 * Wraps one inflated menu-row layout so callers reach its icon, label and count text views through
 * typed fields instead of repeated lookups. Both inflate overloads end in bind, which finds each
 * required child by id and throws a NullPointerException naming the first one absent. The binding
 * holds no state beyond view references set once in the constructor.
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

public final class ProfileMenuWithCountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView menuItem;

  @NonNull
  public final TextView messageCount;

  /**
   * Set from the same root object as rootView, so both fields name one LinearLayout.
   */
  @NonNull
  public final LinearLayout rootItemView;

  private ProfileMenuWithCountItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconIv, @NonNull TextView menuItem, @NonNull TextView messageCount,
      @NonNull LinearLayout rootItemView) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.menuItem = menuItem;
    this.messageCount = messageCount;
    this.rootItemView = rootItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMenuWithCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMenuWithCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the inflater use parent to build layout params, while the
    // attach, when asked for, is done by addView just below.
    View root = inflater.inflate(R.layout.profile_menu_with_count_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMenuWithCountItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view; for example, a layout lacking menu_item reports that id and message_count is never
    // searched.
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

      id = R.id.message_count;
      TextView messageCount = ViewBindings.findChildViewById(rootView, id);
      if (messageCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
      LinearLayout rootItemView = (LinearLayout) rootView;

      return new ProfileMenuWithCountItemBinding((LinearLayout) rootView, iconIv, menuItem,
          messageCount, rootItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
