/*
 * Turns the brand_list_item layout into typed references: a ConstraintLayout root with a brand
 * container, two text views and an image. Unlike the other children, containerLayout is not looked
 * up: bind sets it to the root itself, so getRoot() and containerLayout return the same object.
 * bind checks brand_container, nameBrandView, nameImageView and photoView in that order and throws
 * a NullPointerException naming the first one missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class BrandListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout brandContainer;

  /**
   * The same object as rootView, so a change made through either field affects the one root view.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView nameBrandView;

  @NonNull
  public final TextView nameImageView;

  @NonNull
  public final ImageView photoView;

  private BrandListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout brandContainer, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView nameBrandView, @NonNull TextView nameImageView,
      @NonNull ImageView photoView) {
    this.rootView = rootView;
    this.brandContainer = brandContainer;
    this.containerLayout = containerLayout;
    this.nameBrandView = nameBrandView;
    this.nameImageView = nameImageView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done separately, so bind always
    // receives the item's own root.
    View root = inflater.inflate(R.layout.brand_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.brand_container;
      LinearLayout brandContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandContainer == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even when later ids such as nameBrandView are missing; a missing
      // brand_container is still reported first.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.nameBrandView;
      TextView nameBrandView = ViewBindings.findChildViewById(rootView, id);
      if (nameBrandView == null) {
        break missingId;
      }

      id = R.id.nameImageView;
      TextView nameImageView = ViewBindings.findChildViewById(rootView, id);
      if (nameImageView == null) {
        break missingId;
      }

      id = R.id.photoView;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // This second cast of the root cannot fail, because the same cast already passed above.
      return new BrandListItemBinding((ConstraintLayout) rootView, brandContainer, containerLayout,
          nameBrandView, nameImageView, photoView);
    }
    // Example: with brand_container and nameBrandView present but nameImageView absent, the
    // message names nameImageView, and photoView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
