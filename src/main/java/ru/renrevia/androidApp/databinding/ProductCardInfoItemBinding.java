/*
 * Gives typed access to the title, text, web view, toggle icon and top row of the
 * product_card_info_item layout, so callers use fields instead of id lookups. Either inflate
 * overload builds the layout and hands its root to bind, which looks up each required child by id
 * and fails on the first missing one. bind can also be called on a root inflated elsewhere. The
 * binding keeps no state beyond the references set once in the constructor.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
 * Binding for product_card_info_item.
 */
public final class ProductCardInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView itemInfo;

  @NonNull
  public final WebView webItemInfo;

  @NonNull
  public final ImageView toggleIcon;

  @NonNull
  public final LinearLayout topPart;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ProductCardInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoTitle, @NonNull TextView itemInfo, @NonNull WebView webItemInfo,
      @NonNull ImageView toggleIcon, @NonNull LinearLayout topPart) {
    this.rootView = rootView;
    this.infoTitle = infoTitle;
    this.itemInfo = itemInfo;
    this.webItemInfo = webItemInfo;
    this.toggleIcon = toggleIcon;
    this.topPart = topPart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind casts
    // to ConstraintLayout. With true it would return the parent instead, so attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.product_card_info_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The one-argument inflate passes null
      // with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardInfoItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.item_info;
      TextView itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.web_item_info;
      WebView webItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (webItemInfo == null) {
        break missingId;
      }

      id = R.id.toggle_icon;
      ImageView toggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (toggleIcon == null) {
        break missingId;
      }

      id = R.id.top_part;
      LinearLayout topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after all five
      // children were found.
      return new ProductCardInfoItemBinding((ConstraintLayout) rootView, infoTitle, itemInfo,
          webItemInfo, toggleIcon, topPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
