/*
 * Wraps a layout whose root is a single TextView, exposing that one view as both the root and
 * propertyItem; both inflate overloads end in bind, which also accepts an already inflated view.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.renrevia.androidApp.R;

public final class FavoriteProductGroupLevelInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView propertyItem;

  private FavoriteProductGroupLevelInfoBinding(@NonNull TextView rootView,
      @NonNull TextView propertyItem) {
    this.rootView = rootView;
    this.propertyItem = propertyItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteProductGroupLevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteProductGroupLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the view is added manually below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.favorite_product_group_level_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteProductGroupLevelInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as propertyItem, so both fields hold one object; a root of another view
    // type fails this cast with ClassCastException.
    TextView propertyItem = (TextView) rootView;

    return new FavoriteProductGroupLevelInfoBinding((TextView) rootView, propertyItem);
  }
}
