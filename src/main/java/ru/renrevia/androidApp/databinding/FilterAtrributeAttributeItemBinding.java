/*
 * Binds filter_atrribute_attribute_item: a ConstraintLayout root with an icon, a LinearLayout
 * container, a title and two RecyclerViews. inflate creates the tree and defers to bind, which
 * resolves icon_view, container, values_list, titleView and filter_values in that order. A binding
 * is returned only when all five are found. The first absent id stops the search, and its resource
 * name goes into the thrown NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * Binding for filter_atrribute_attribute_item.
 */
public final class FilterAtrributeAttributeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout container;

  /**
   * One of two separate RecyclerView fields. valuesList comes from values_list and filterValues
   * from filter_values, so they are distinct views.
   */
  @NonNull
  public final RecyclerView valuesList;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView filterValues;

  private FilterAtrributeAttributeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull LinearLayout container,
      @NonNull RecyclerView valuesList, @NonNull TextView titleView,
      @NonNull RecyclerView filterValues) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.container = container;
    this.valuesList = valuesList;
    this.titleView = titleView;
    this.filterValues = filterValues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterAtrributeAttributeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterAtrributeAttributeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root that bind casts, while
    // a given parent still supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_atrribute_attribute_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterAtrributeAttributeItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.values_list;
      RecyclerView valuesList = ViewBindings.findChildViewById(rootView, id);
      if (valuesList == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Looked up last, so if both values_list and filter_values are missing, the exception names
      // values_list.
      id = R.id.filter_values;
      RecyclerView filterValues = ViewBindings.findChildViewById(rootView, id);
      if (filterValues == null) {
        break missingId;
      }

      // The root is cast only after all five lookups, so a missing child is reported before a
      // wrong root type.
      return new FilterAtrributeAttributeItemBinding((ConstraintLayout) rootView, iconView,
          container, valuesList, titleView, filterValues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
