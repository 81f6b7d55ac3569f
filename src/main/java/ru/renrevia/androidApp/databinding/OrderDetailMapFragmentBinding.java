/*
 * Gives typed access to the four required views of the order_detail_map_fragment layout, two image
 * views, a map view from the mapping library and a toolbar, all under a ConstraintLayout root.
 * inflate builds the layout and delegates to bind, which looks up each child and either returns a
 * fully populated instance or throws a NullPointerException naming the first missing id.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mapkit.mapview.MapView;

import ru.renrevia.androidApp.R;

public final class OrderDetailMapFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView direction;

  public final ImageView location;

  /**
   * Typed as the map library's MapView, so the view under the mapView id must be that class; a
   * view of another type there fails at the assignment in bind.
   */
  public final MapView mapView;

  public final Toolbar toolbar;

  private OrderDetailMapFragmentBinding(ConstraintLayout rootView, ImageView direction,
      ImageView location, MapView mapView, Toolbar toolbar) {
    this.rootView = rootView;
    this.direction = direction;
    this.location = location;
    this.mapView = mapView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OrderDetailMapFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderDetailMapFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that layout params still come from parent; attachToParent then
    // adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_detail_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailMapFragmentBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.direction;
      ImageView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new OrderDetailMapFragmentBinding((ConstraintLayout) rootView, direction, location,
          mapView, toolbar);
    }
    // Reached only through a break, with id left at the failed lookup, for example R.id.location
    // when direction exists but location does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
