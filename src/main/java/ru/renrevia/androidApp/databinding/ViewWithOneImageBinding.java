/*
 * Binds the view_with_one_image layout, which is a FrameLayout root holding one required image
 * view. inflate inflates the layout detached and optionally adds it to a parent. It then hands the
 * result to bind, which finds the image by id or throws.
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

public final class ViewWithOneImageBinding implements ViewBinding {
  /**
   * bind passes the cast root for both constructor parameters, so this field and the public
   * rootView refer to the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iconIv;

  private ViewWithOneImageBinding(@NonNull FrameLayout rootView_, @NonNull FrameLayout rootView,
      @NonNull ImageView iconIv) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.iconIv = iconIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewWithOneImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWithOneImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_with_one_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWithOneImageBinding bind(@NonNull View rootView) {
    // On a missing child, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      // The cast happens only once icon_iv is found. A missing image is therefore reported by id
      // even if the root has the wrong type.
      FrameLayout containerFl = (FrameLayout) rootView;

      return new ViewWithOneImageBinding((FrameLayout) rootView, containerFl, iconIv);
    }
    // getResourceName turns the int id into a readable name of the form package:id/icon_iv for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
