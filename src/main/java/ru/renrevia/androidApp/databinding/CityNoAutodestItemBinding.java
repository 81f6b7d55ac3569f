/*
 * Binds the city_no_autodest_item layout into typed references to its root and four text views.
 * inflate builds the layout from its resource and hands the root to bind. bind looks up each
 * required child and builds the instance only if all of them are found. Because the constructor is
 * private, an instance never holds a null field.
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

public final class CityNoAutodestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityNameTextView;

  /**
   * Holds the root view itself, cast in bind, not a looked-up child, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cityNoAutodest;

  @NonNull
  public final TextView cityStateTextView;

  @NonNull
  public final TextView labelNearest;

  @NonNull
  public final TextView labelNoAutodest;

  private CityNoAutodestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityNameTextView, @NonNull ConstraintLayout cityNoAutodest,
      @NonNull TextView cityStateTextView, @NonNull TextView labelNearest,
      @NonNull TextView labelNoAutodest) {
    this.rootView = rootView;
    this.cityNameTextView = cityNameTextView;
    this.cityNoAutodest = cityNoAutodest;
    this.cityStateTextView = cityStateTextView;
    this.labelNearest = labelNearest;
    this.labelNoAutodest = labelNoAutodest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityNoAutodestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityNoAutodestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. Attaching is then done by hand, so the root gets
    // parent's layout params whether or not it is attached. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.city_no_autodest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityNoAutodestItemBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order city_name_text_view, city_state_text_view, label_nearest,
    // label_no_autodest. The first one not found ends the block, and id still holds it for the
    // message. If both labels are missing, only label_nearest is reported.
    missingId: {
      id = R.id.city_name_text_view;
      TextView cityNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTextView == null) {
        break missingId;
      }

      // This cast runs before the later lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, even when a child ID is also missing.
      ConstraintLayout cityNoAutodest = (ConstraintLayout) rootView;

      id = R.id.city_state_text_view;
      TextView cityStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityStateTextView == null) {
        break missingId;
      }

      id = R.id.label_nearest;
      TextView labelNearest = ViewBindings.findChildViewById(rootView, id);
      if (labelNearest == null) {
        break missingId;
      }

      id = R.id.label_no_autodest;
      TextView labelNoAutodest = ViewBindings.findChildViewById(rootView, id);
      if (labelNoAutodest == null) {
        break missingId;
      }

      return new CityNoAutodestItemBinding((ConstraintLayout) rootView, cityNameTextView,
          cityNoAutodest, cityStateTextView, labelNearest, labelNoAutodest);
    }
    // Reached only by a break. getResourceName gives the readable name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
