/*
 * Binds the brand_horizontal_list layout, whose ConstraintLayout root holds a RecyclerView, a
 * TextView and a Button, each found by ID. inflate hands the new root to bind, which checks each
 * child in order. bind either builds the binding or throws a NullPointerException naming the first
 * missing ID.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * ViewBinding implementation for brand_horizontal_list.xml
 */
public final class BrandHorizontalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView brandList;

  /**
   * Holds the same object as rootView: bind fills it by casting the root, so brandRoot and
   * getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout brandRoot;

  @NonNull
  public final TextView brandTv;

  @NonNull
  public final Button showAlBrands;

  private BrandHorizontalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView brandList, @NonNull ConstraintLayout brandRoot,
      @NonNull TextView brandTv, @NonNull Button showAlBrands) {
    this.rootView = rootView;
    this.brandList = brandList;
    this.brandRoot = brandRoot;
    this.brandTv = brandTv;
    this.showAlBrands = showAlBrands;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brand_horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandHorizontalListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brand_list;
      RecyclerView brandList = ViewBindings.findChildViewById(rootView, id);
      if (brandList == null) {
        break missingId;
      }

      // No lookup or null check here, because the root itself fills brandRoot. The cast sits
      // between two lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException once brand_list has been found and before brand_tv is checked.
      ConstraintLayout brandRoot = (ConstraintLayout) rootView;

      id = R.id.brand_tv;
      TextView brandTv = ViewBindings.findChildViewById(rootView, id);
      if (brandTv == null) {
        break missingId;
      }

      id = R.id.show_al_brands;
      Button showAlBrands = ViewBindings.findChildViewById(rootView, id);
      if (showAlBrands == null) {
        break missingId;
      }

      return new BrandHorizontalListBinding((ConstraintLayout) rootView, brandList, brandRoot,
          brandTv, showAlBrands);
    }
    // Reached only by a break, so id still holds the ID of the view that was not found.
    // getResourceName turns that ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
