/*
 * Binds the map_detail_order_item layout: a Yandex MapKit MapView, a plain View overlay and two
 * ImageViews under a ConstraintLayout root. inflate turns the layout resource into views and
 * passes the root to bind. bind looks up the four ids and either returns a binding holding all of
 * them or throws. This class only locates the MapView and calls none of its methods.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mapkit.mapview.MapView;

import ru.renrevia.androidApp.R;

public final class MapDetailOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView renreviaIcon;

  @NonNull
  public final MapView fragmentMap;

  /**
   * Typed as plain View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View mapClickOverlay;

  @NonNull
  public final ImageView mapImage;

  private MapDetailOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView renreviaIcon, @NonNull MapView fragmentMap, @NonNull View mapClickOverlay,
      @NonNull ImageView mapImage) {
    this.rootView = rootView;
    this.renreviaIcon = renreviaIcon;
    this.fragmentMap = fragmentMap;
    this.mapClickOverlay = mapClickOverlay;
    this.mapImage = mapImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDetailOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDetailOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. When attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.map_detail_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDetailOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.renrevia_icon;
      ImageView renreviaIcon = ViewBindings.findChildViewById(rootView, id);
      if (renreviaIcon == null) {
        break missingId;
      }

      id = R.id.fragment_map;
      // The lookup result is assigned to a MapView local. If the view with this id is some other
      // class, this line throws ClassCastException instead of taking the missing-view path.
      MapView fragmentMap = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMap == null) {
        break missingId;
      }

      id = R.id.mapClickOverlay;
      View mapClickOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mapClickOverlay == null) {
        break missingId;
      }

      id = R.id.map_image;
      ImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      // Lookups ran in the order renrevia_icon, fragment_map, mapClickOverlay, map_image. The first
      // absent one is the id reported below.
      return new MapDetailOrderItemBinding((ConstraintLayout) rootView, renreviaIcon, fragmentMap,
          mapClickOverlay, mapImage);
    }
    // getResourceName turns the stored id into a name of the form package:id/entry, for example
    // ending in id/map_image, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
