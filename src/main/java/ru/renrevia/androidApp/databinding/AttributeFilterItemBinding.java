/*
 * Binds one attribute filter row: a ConstraintLayout root with a top divider, a filter name, an
 * icon and a nested RecyclerView of values. inflate creates the row and passes its root to bind.
 * bind finds the four children in a fixed order and throws a NullPointerException naming the first
 * one missing; otherwise it returns a binding whose fields are all non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class AttributeFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final RecyclerView filterValues;

  @NonNull
  public final ImageView iconImage;

  private AttributeFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerTop, @NonNull TextView filterName, @NonNull RecyclerView filterValues,
      @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.filterName = filterName;
    this.filterValues = filterValues;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttributeFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttributeFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When the row is built for a list, passing the list as parent with attachToParent false gives
    // the row correct layout params without adding it; the list is then left to place it itself.
    View root = inflater.inflate(R.layout.attribute_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttributeFilterItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.divider_top;
      // Typed View, so any view class with this id is accepted; the later lookups cast to narrower
      // types and can throw ClassCastException.
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.filter_name;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.filter_values;
      RecyclerView filterValues = ViewBindings.findChildViewById(rootView, id);
      if (filterValues == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new AttributeFilterItemBinding((ConstraintLayout) rootView, dividerTop, filterName,
          filterValues, iconImage);
    }
    // id holds whichever lookup broke out. For example, if icon_image were the only missing child,
    // the first three lookups pass and the message names icon_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
