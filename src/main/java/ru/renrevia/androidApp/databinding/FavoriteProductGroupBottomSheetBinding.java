/*
 * Binds the favorite_product_group_bottom_sheet layout to typed references for its header views,
 * its two lists, its close button and its error label. Both inflate overloads create the view tree
 * and pass its root to bind. bind resolves each child by id in a fixed order and throws on the
 * first one it cannot find. The binding only holds references: it sets no adapters, text or
 * listeners, so the views must be configured after binding.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for favorite_product_group_bottom_sheet.
 */
public final class FavoriteProductGroupBottomSheetBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView propertyList;

  @NonNull
  public final RecyclerView variantGoodsRv;

  @NonNull
  public final AppCompatButton closeBtn;

  @NonNull
  public final TextView errorLabel;

  private FavoriteProductGroupBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull View divider,
      @NonNull RecyclerView propertyList, @NonNull RecyclerView variantGoodsRv,
      @NonNull AppCompatButton closeBtn, @NonNull TextView errorLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.divider = divider;
    this.propertyList = propertyList;
    this.variantGoodsRv = variantGoodsRv;
    this.closeBtn = closeBtn;
    this.errorLabel = errorLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteProductGroupBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Each call inflates a new view tree, so bindings from separate calls never share views.
   */
  @NonNull
  public static FavoriteProductGroupBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, and
    // bind needs that root. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.favorite_product_group_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteProductGroupBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // The lookups run in declaration order, so when several views are absent only the earliest is
    // reported. For example, with both icon and error_label missing, the message names icon.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.property_list;
      RecyclerView propertyList = ViewBindings.findChildViewById(rootView, id);
      if (propertyList == null) {
        break missingId;
      }

      id = R.id.variant_goods_rv;
      RecyclerView variantGoodsRv = ViewBindings.findChildViewById(rootView, id);
      if (variantGoodsRv == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.error_label;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new FavoriteProductGroupBottomSheetBinding((ConstraintLayout) rootView, icon, title,
          divider, propertyList, variantGoodsRv, closeBtn, errorLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
