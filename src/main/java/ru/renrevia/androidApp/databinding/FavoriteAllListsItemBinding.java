/*
 * Binds R.layout.favorite_all_lists_item, a layout reduced to one FrameLayout root that is exposed
 * both through getRoot and as rootAllLists. The inflate overloads funnel into bind in the same way
 * as the other bindings here.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;

public final class FavoriteAllListsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootAllLists;

  private FavoriteAllListsItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootAllLists) {
    this.rootView = rootView;
    this.rootAllLists = rootAllLists;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteAllListsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteAllListsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so bind always receives this
    // layout's own FrameLayout.
    View root = inflater.inflate(R.layout.favorite_all_lists_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteAllListsItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootAllLists aliases the root, and a root of another type fails this cast with
    // ClassCastException.
    FrameLayout rootAllLists = (FrameLayout) rootView;

    return new FavoriteAllListsItemBinding((FrameLayout) rootView, rootAllLists);
  }
}
