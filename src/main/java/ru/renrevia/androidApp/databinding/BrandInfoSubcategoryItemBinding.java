/*
 * Turns the brand_info_subcategory_item layout, whose root must be a MaterialCardView, into typed
 * references to a photo ImageView and a name TextView. inflate builds the view tree and passes its
 * root to bind, which finds both children by id and throws a NullPointerException naming the first
 * one that is absent.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.renrevia.androidApp.R;

public final class BrandInfoSubcategoryItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView categoryPhoto;

  @NonNull
  public final TextView subcategoryName;

  /**
   * Private; only bind creates an instance, and only after it has found both children.
   */
  private BrandInfoSubcategoryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView categoryPhoto, @NonNull TextView subcategoryName) {
    this.rootView = rootView;
    this.categoryPhoto = categoryPhoto;
    this.subcategoryName = subcategoryName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandInfoSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The card is not attached to anything, so the caller adds getRoot() to a container, for
    // example a list item holder.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandInfoSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, so bind always
    // receives the card itself.
    View root = inflater.inflate(R.layout.brand_info_subcategory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandInfoSubcategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // category_photo is checked before subcategory_name, so if both are missing the message
      // names category_photo.
      id = R.id.category_photo;
      ImageView categoryPhoto = ViewBindings.findChildViewById(rootView, id);
      if (categoryPhoto == null) {
        break missingId;
      }

      id = R.id.subcategory_name;
      TextView subcategoryName = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryName == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a MaterialCardView throws ClassCastException
      // only after both children were found.
      return new BrandInfoSubcategoryItemBinding((MaterialCardView) rootView, categoryPhoto,
          subcategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
