/*
 * Binds the city_near_item layout into typed references to its root and three text views, so
 * callers skip repeated view lookups. Instances come only from bind. Callers either pass it an
 * existing view or call inflate, which builds the layout and then binds it. If a required view is
 * missing, bind throws a NullPointerException that names the ID, so every instance has all its
 * fields set.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class CityNearItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityDistance;

  @NonNull
  public final TextView cityNameTextView;

  /**
   * bind fills this with the root view itself rather than a child, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout cityNear;

  @NonNull
  public final TextView cityStateTextView;

  private CityNearItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cityDistance,
      @NonNull TextView cityNameTextView, @NonNull ConstraintLayout cityNear,
      @NonNull TextView cityStateTextView) {
    this.rootView = rootView;
    this.cityDistance = cityDistance;
    this.cityNameTextView = cityNameTextView;
    this.cityNear = cityNear;
    this.cityStateTextView = cityStateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityNearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityNearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from parent without
    // being added yet; adding then happens by hand below. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.city_near_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityNearItemBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so after a break id still holds the ID that
    // failed. For example, if city_name_text_view is absent, the lookup of city_state_text_view
    // never runs and the exception names city_name_text_view.
    missingId: {
      id = R.id.city_distance;
      TextView cityDistance = ViewBindings.findChildViewById(rootView, id);
      if (cityDistance == null) {
        break missingId;
      }

      id = R.id.city_name_text_view;
      TextView cityNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTextView == null) {
        break missingId;
      }

      ConstraintLayout cityNear = (ConstraintLayout) rootView;

      id = R.id.city_state_text_view;
      TextView cityStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityStateTextView == null) {
        break missingId;
      }

      return new CityNearItemBinding((ConstraintLayout) rootView, cityDistance, cityNameTextView,
          cityNear, cityStateTextView);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
