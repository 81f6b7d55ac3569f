/*
 * Binds the city_by_location_item layout: a ConstraintLayout root that holds a city name text and
 * a location image. bind looks up the two children and throws a NullPointerException if either is
 * absent. It exposes the root twice, once through getRoot() and once as the public
 * cityByLocationLayout field.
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

public final class CityByLocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, not a separate child, so both references point to one
   * view.
   */
  @NonNull
  public final ConstraintLayout cityByLocationLayout;

  @NonNull
  public final TextView cityNameTextView;

  @NonNull
  public final ImageView myLocationImageView;

  private CityByLocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cityByLocationLayout, @NonNull TextView cityNameTextView,
      @NonNull ImageView myLocationImageView) {
    this.rootView = rootView;
    this.cityByLocationLayout = cityByLocationLayout;
    this.cityNameTextView = cityNameTextView;
    this.myLocationImageView = myLocationImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityByLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the detached root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityByLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attaching is handled by the branch
    // below.
    View root = inflater.inflate(R.layout.city_by_location_item, parent, false);
    // With attachToParent true, a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityByLocationItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before a missing child can be reported. No id is assigned for this view
      // because it is taken from the root, not searched for.
      ConstraintLayout cityByLocationLayout = (ConstraintLayout) rootView;

      id = R.id.city_name_text_view;
      TextView cityNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTextView == null) {
        break missingId;
      }

      id = R.id.my_location_image_view;
      ImageView myLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (myLocationImageView == null) {
        break missingId;
      }

      return new CityByLocationItemBinding((ConstraintLayout) rootView, cityByLocationLayout,
          cityNameTextView, myLocationImageView);
    }
    // A missing image, for example, produces a message ending in id/my_location_image_view,
    // because id still holds the last id that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
