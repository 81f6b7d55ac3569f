/*
 * Binds the auto_dest_map_image layout, a ConstraintLayout root with three ImageViews:
 * autoDestMapIcon, brandedMapIcon and mapView. bind finds them by id in that order and constructs
 * the binding only when all three exist. Otherwise it throws with the name of the first missing
 * id. The inflate overloads are thin wrappers that create the tree and then call bind.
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

import ru.renrevia.androidApp.R;

public final class AutoDestMapImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView autoDestMapIcon;

  @NonNull
  public final ImageView brandedMapIcon;

  /**
   * Held as an ImageView. bind casts the view with id map_view to ImageView, so any other view
   * class there throws ClassCastException.
   */
  @NonNull
  public final ImageView mapView;

  private AutoDestMapImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView autoDestMapIcon, @NonNull ImageView brandedMapIcon,
      @NonNull ImageView mapView) {
    this.rootView = rootView;
    this.autoDestMapIcon = autoDestMapIcon;
    this.brandedMapIcon = brandedMapIcon;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoDestMapImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that works
    // without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoDestMapImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_dest_map_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoDestMapImageBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report the id that was not found.
    int id;
    missingId: {
      // If auto_dest_map_icon is present and branded_map_icon is missing, id holds
      // R.id.branded_map_icon at the break, and that name goes into the message.
      id = R.id.auto_dest_map_icon;
      ImageView autoDestMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoDestMapIcon == null) {
        break missingId;
      }

      id = R.id.branded_map_icon;
      ImageView brandedMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandedMapIcon == null) {
        break missingId;
      }

      id = R.id.map_view;
      ImageView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new AutoDestMapImageBinding((ConstraintLayout) rootView, autoDestMapIcon,
          brandedMapIcon, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
