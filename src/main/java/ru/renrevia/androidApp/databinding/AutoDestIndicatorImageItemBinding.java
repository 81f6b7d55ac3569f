/*
 * Binds the auto_dest_indicator_image_item layout, a FrameLayout root holding two ImageViews,
 * autoDestMapIcon and previewAutoDestIv. Inflation hands the new tree to bind. bind finds both
 * views by id in that order and either returns the binding or throws naming the first absent id.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class AutoDestIndicatorImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView autoDestMapIcon;

  @NonNull
  public final ImageView previewAutoDestIv;

  private AutoDestIndicatorImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView autoDestMapIcon, @NonNull ImageView previewAutoDestIv) {
    this.rootView = rootView;
    this.autoDestMapIcon = autoDestMapIcon;
    this.previewAutoDestIv = previewAutoDestIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoDestIndicatorImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoDestIndicatorImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_dest_indicator_image_item, parent, false);
    // addView is called only on request and keeps the layout params the inflater already derived
    // from parent. A true flag with a null parent is therefore not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoDestIndicatorImageItemBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report the id that was not found.
    int id;
    missingId: {
      // The same auto_dest_map_icon id is also bound by AutoDestMapImageBinding. This search only
      // looks inside this root, so the two layouts do not clash.
      id = R.id.auto_dest_map_icon;
      ImageView autoDestMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoDestMapIcon == null) {
        break missingId;
      }

      id = R.id.preview_auto_dest_iv;
      ImageView previewAutoDestIv = ViewBindings.findChildViewById(rootView, id);
      if (previewAutoDestIv == null) {
        break missingId;
      }

      // Both lookups succeeded by this point. The cast requires the root to be a FrameLayout.
      return new AutoDestIndicatorImageItemBinding((FrameLayout) rootView, autoDestMapIcon,
          previewAutoDestIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
