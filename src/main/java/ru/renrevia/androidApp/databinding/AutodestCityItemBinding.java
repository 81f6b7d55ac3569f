/*
 * Wraps the autodest_city_item layout. inflate builds the view tree and hands its root to bind,
 * which resolves the title text and two image views by id and either returns a binding holding
 * them or throws. bind can also be called on a view inflated elsewhere, as long as that view's
 * root is a ConstraintLayout.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for autodest_city_item.
 */
public final class AutodestCityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityTitle;

  @NonNull
  public final ImageView cityIcon;

  @NonNull
  public final ImageView iconMap;

  private AutodestCityItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cityTitle,
      @NonNull ImageView cityIcon, @NonNull ImageView iconMap) {
    this.rootView = rootView;
    this.cityTitle = cityTitle;
    this.cityIcon = cityIcon;
    this.iconMap = iconMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutodestCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutodestCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's own root, which is
    // what bind expects. A non-null parent is still used to build the root's layout params.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.autodest_city_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutodestCityItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.city_title;
      TextView cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      id = R.id.city_icon;
      ImageView cityIcon = ViewBindings.findChildViewById(rootView, id);
      if (cityIcon == null) {
        break missingId;
      }

      id = R.id.icon_map;
      ImageView iconMap = ViewBindings.findChildViewById(rootView, id);
      if (iconMap == null) {
        break missingId;
      }

      return new AutodestCityItemBinding((ConstraintLayout) rootView, cityTitle, cityIcon, iconMap);
    }
    // Example: if city_title and city_icon are found but icon_map is not, id still holds
    // R.id.icon_map here, so the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
