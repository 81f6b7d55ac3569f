/*
 * Binds the brand_horizontal_list_item layout: a CardView root holding an ImageView, a TextView
 * and a plain View, each found by ID. bind checks them in order and either builds the binding or
 * throws a NullPointerException naming the first ID not found. inflate creates the layout and
 * passes its root to bind.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * ViewBinding implementation for brand_horizontal_list_item.xml
 */
public final class BrandHorizontalListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final TextView brandText;

  /**
   * Typed as View, so any View class in the layout satisfies it; callers get only View methods
   * from it.
   */
  @NonNull
  public final View brandViewBtn;

  /**
   * Same object as rootView, filled in bind by casting the root, so rootCardview and getRoot()
   * return the same CardView.
   */
  @NonNull
  public final CardView rootCardview;

  private BrandHorizontalListItemBinding(@NonNull CardView rootView, @NonNull ImageView brandIcon,
      @NonNull TextView brandText, @NonNull View brandViewBtn, @NonNull CardView rootCardview) {
    this.rootView = rootView;
    this.brandIcon = brandIcon;
    this.brandText = brandText;
    this.brandViewBtn = brandViewBtn;
    this.rootCardview = rootCardview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brand_horizontal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandHorizontalListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brand_icon;
      ImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.brandText;
      TextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.brand_view_btn;
      View brandViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (brandViewBtn == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for. This cast and the one in the
      // constructor call both need a CardView root, and both run only after all three lookups have
      // passed.
      CardView rootCardview = (CardView) rootView;

      return new BrandHorizontalListItemBinding((CardView) rootView, brandIcon, brandText,
          brandViewBtn, rootCardview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
