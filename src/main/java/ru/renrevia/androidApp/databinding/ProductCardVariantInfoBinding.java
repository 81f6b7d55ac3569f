/*
 * Binds the product_card_variant_info layout to typed references: a ConstraintLayout root, a
 * FlexboxLayout and an ImageView. Both inflate overloads end in bind, which finds the two children
 * by id and builds the instance only after both are found, so a returned binding has no null
 * field. If a child is absent, bind throws a NullPointerException naming the first id it could not
 * find.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.flexbox.FlexboxLayout;

import ru.renrevia.androidApp.R;

/**
 * Binding for product_card_variant_info.
 */
public final class ProductCardVariantInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView glyph;

  private ProductCardVariantInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexboxLayout, @NonNull ImageView glyph) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
    this.glyph = glyph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardVariantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardVariantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params from it, but attaching is done
    // by hand below, so root stays the inflated view rather than the parent. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.product_card_variant_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardVariantInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // Lookups run in a fixed order, so when both views are absent the message names
    // flexbox_layout, not glyph.
    missingId: {
      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.glyph;
      ImageView glyph = ViewBindings.findChildViewById(rootView, id);
      if (glyph == null) {
        break missingId;
      }

      return new ProductCardVariantInfoBinding((ConstraintLayout) rootView, flexboxLayout, glyph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
