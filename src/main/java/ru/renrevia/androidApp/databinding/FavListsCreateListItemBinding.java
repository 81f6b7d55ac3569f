/*
 * Binds R.layout.fav_lists_create_list_item, whose root LinearLayout is also the only exposed
 * view, title, so both fields reference the same object.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;

public final class FavListsCreateListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout title;

  private FavListsCreateListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavListsCreateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavListsCreateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fav_lists_create_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavListsCreateListItemBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so this null test and the casts are the only checks. A root
    // that is not a LinearLayout throws ClassCastException rather than a missing-view error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title is the root itself, not a child, which is why no id search is done.
    LinearLayout title = (LinearLayout) rootView;

    return new FavListsCreateListItemBinding((LinearLayout) rootView, title);
  }
}
