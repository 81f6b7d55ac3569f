/*
 * Binds the kit_product_item layout. The two inflate overloads create the view tree and pass its
 * root to bind, which looks up the photo, name, count, plus icon and container views by id and
 * stores them with the root in final fields. Lookups run in field order and stop at the first
 * absent view, which becomes an exception instead of a binding, so a KitProductItemBinding never
 * holds a null field.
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

/**
 * Binding for kit_product_item.
 */
public final class KitProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView photoProduct;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final LinearLayout container;

  /**
   * Private, so bind is the only way to get an instance, and the non-null guarantee on the five
   * public fields rests on its checks.
   */
  private KitProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView photoProduct, @NonNull TextView name, @NonNull TextView count,
      @NonNull ImageView plusIcon, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.photoProduct = photoProduct;
    this.name = name;
    this.count = count;
    this.plusIcon = plusIcon;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only supplies LayoutParams here; adding happens below so that
    // bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.kit_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitProductItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      // Example: if photo_product, name and count are present but plus_icon is not, the first
      // three lookups succeed, id ends as R.id.plus_icon, and the thrown message names plus_icon.
      id = R.id.photo_product;
      ImageView photoProduct = ViewBindings.findChildViewById(rootView, id);
      if (photoProduct == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.plus_icon;
      ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new KitProductItemBinding((ConstraintLayout) rootView, photoProduct, name, count,
          plusIcon, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
