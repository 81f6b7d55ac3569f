/*
 * Binds the confirm_order_product_title layout, a LinearLayout root with two TextViews,
 * change_goods and title. Inflation always goes through bind, which either returns a binding whose
 * two text fields are both non-null or throws a NullPointerException that names the first id it
 * could not find.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class ConfirmOrderProductTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeGoods;

  @NonNull
  public final TextView title;

  private ConfirmOrderProductTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeGoods, @NonNull TextView title) {
    this.rootView = rootView;
    this.changeGoods = changeGoods;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.confirm_order_product_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderProductTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // change_goods is looked up first, so it is the one reported when both views are absent.
    missingId: {
      id = R.id.change_goods;
      TextView changeGoods = ViewBindings.findChildViewById(rootView, id);
      if (changeGoods == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself is not checked against an id; only its class matters, and a
      // non-LinearLayout root throws ClassCastException here.
      return new ConfirmOrderProductTitleBinding((LinearLayout) rootView, changeGoods, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
