/*
 * Binds R.layout.favorite_list_new_item, whose only exposed view, rootAdd, is the ConstraintLayout
 * root itself, so bind needs no id lookups.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;

public final class FavoriteListNewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootAdd;

  private FavoriteListNewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootAdd) {
    this.rootView = rootView;
    this.rootAdd = rootAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteListNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteListNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorite_list_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteListNewItemBinding bind(@NonNull View rootView) {
    // With no child search, this explicit check is the only guard against a null root before the
    // casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootAdd and rootView end up as the same object, and a root of any other type throws
    // ClassCastException here.
    ConstraintLayout rootAdd = (ConstraintLayout) rootView;

    return new FavoriteListNewItemBinding((ConstraintLayout) rootView, rootAdd);
  }
}
