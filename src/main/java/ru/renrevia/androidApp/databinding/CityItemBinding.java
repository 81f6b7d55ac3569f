/*
 * Binds the city_item layout: a ConstraintLayout root holding a city image, a name text, a
 * LinearLayout and a state text. inflate creates the tree and passes it to bind. bind looks up the
 * four children by id, throws a NullPointerException naming the first absent one, and also exposes
 * the root itself as cityLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * The constructor is private, so an instance exists only after bind has found all four children.
 */
public final class CityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cityImageView;

  /**
   * This is the same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout cityLayout;

  @NonNull
  public final TextView cityNameTextView;

  /**
   * Despite its name, this field is a LinearLayout, not a TextView; the city name text is in
   * cityNameTextView.
   */
  @NonNull
  public final LinearLayout cityNameTv;

  @NonNull
  public final TextView cityStateTextView;

  private CityItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cityImageView,
      @NonNull ConstraintLayout cityLayout, @NonNull TextView cityNameTextView,
      @NonNull LinearLayout cityNameTv, @NonNull TextView cityStateTextView) {
    this.rootView = rootView;
    this.cityImageView = cityImageView;
    this.cityLayout = cityLayout;
    this.cityNameTextView = cityNameTextView;
    this.cityNameTv = cityNameTv;
    this.cityStateTextView = cityStateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build layout parameters; the root is attached by the branch
    // below, if at all.
    View root = inflater.inflate(R.layout.city_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.city_image_view;
      // This lookup comes before the root cast. A root without city_image_view is therefore
      // reported as a missing view even if the root is not a ConstraintLayout.
      ImageView cityImageView = ViewBindings.findChildViewById(rootView, id);
      if (cityImageView == null) {
        break missingId;
      }

      // If city_image_view was found but the root is not a ConstraintLayout, bind stops here with
      // ClassCastException, before the other three lookups run.
      ConstraintLayout cityLayout = (ConstraintLayout) rootView;

      id = R.id.city_name_text_view;
      TextView cityNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTextView == null) {
        break missingId;
      }

      id = R.id.city_name_tv;
      LinearLayout cityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTv == null) {
        break missingId;
      }

      id = R.id.city_state_text_view;
      TextView cityStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityStateTextView == null) {
        break missingId;
      }

      return new CityItemBinding((ConstraintLayout) rootView, cityImageView, cityLayout,
          cityNameTextView, cityNameTv, cityStateTextView);
    }
    // For example, if city_state_text_view is absent while the other children are present, id
    // holds that id here and the message ends in id/city_state_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
