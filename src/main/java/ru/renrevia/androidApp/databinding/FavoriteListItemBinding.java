/*
 * Binds R.layout.favorite_list_item and exposes two TextViews found by id, plus the FrameLayout
 * root under a second name, rootFavorite. bind checks the two ids in order and only then casts the
 * root, so a missing text view is reported before a wrong root type is noticed.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class FavoriteListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amountFavoriteProduct;

  @NonNull
  public final TextView nameFavList;

  /**
   * Same object as rootView, exposed as a public field in addition to getRoot.
   */
  @NonNull
  public final FrameLayout rootFavorite;

  private FavoriteListItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView amountFavoriteProduct, @NonNull TextView nameFavList,
      @NonNull FrameLayout rootFavorite) {
    this.rootView = rootView;
    this.amountFavoriteProduct = amountFavoriteProduct;
    this.nameFavList = nameFavList;
    this.rootFavorite = rootFavorite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorite_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // If this lookup fails, nameFavList is never searched and the error names this id.
      id = R.id.amount__favorite_product;
      TextView amountFavoriteProduct = ViewBindings.findChildViewById(rootView, id);
      if (amountFavoriteProduct == null) {
        break missingId;
      }

      id = R.id.name_fav_list;
      TextView nameFavList = ViewBindings.findChildViewById(rootView, id);
      if (nameFavList == null) {
        break missingId;
      }

      // The root is cast directly instead of being searched for, because findChildViewById looks
      // only below the root; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout rootFavorite = (FrameLayout) rootView;

      return new FavoriteListItemBinding((FrameLayout) rootView, amountFavoriteProduct,
          nameFavList, rootFavorite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
