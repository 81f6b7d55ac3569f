/*
 * Binds vitamins_wipe_layout, a ConstraintLayout holding an ImageView and two TextViews, and
 * exposes them as typed fields. It is bound on its own through inflate, or from
 * VitaminsRootLayoutBinding.bind, which calls bind on the included root. Lookups run fire_icon,
 * vitaminsWipeText, wipe_details, and the first absent one is named in a NullPointerException.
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

public final class VitaminsWipeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fireIcon;

  /**
   * This is the same object as rootView, taken by casting the root rather than by lookup, so it
   * never needs a null check.
   */
  @NonNull
  public final ConstraintLayout vitaminsWipeLayout;

  @NonNull
  public final TextView vitaminsWipeText;

  @NonNull
  public final TextView wipeDetails;

  private VitaminsWipeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fireIcon, @NonNull ConstraintLayout vitaminsWipeLayout,
      @NonNull TextView vitaminsWipeText, @NonNull TextView wipeDetails) {
    this.rootView = rootView;
    this.fireIcon = fireIcon;
    this.vitaminsWipeLayout = vitaminsWipeLayout;
    this.vitaminsWipeText = vitaminsWipeText;
    this.wipeDetails = wipeDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VitaminsWipeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VitaminsWipeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so a parent only supplies layout params. Attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vitamins_wipe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VitaminsWipeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fire_icon;
      ImageView fireIcon = ViewBindings.findChildViewById(rootView, id);
      if (fireIcon == null) {
        break missingId;
      }

      // This cast sits between lookups but never takes the missing-id path. A root that is not a
      // ConstraintLayout throws ClassCastException here, before vitaminsWipeText is checked.
      ConstraintLayout vitaminsWipeLayout = (ConstraintLayout) rootView;

      id = R.id.vitaminsWipeText;
      TextView vitaminsWipeText = ViewBindings.findChildViewById(rootView, id);
      if (vitaminsWipeText == null) {
        break missingId;
      }

      id = R.id.wipe_details;
      TextView wipeDetails = ViewBindings.findChildViewById(rootView, id);
      if (wipeDetails == null) {
        break missingId;
      }

      return new VitaminsWipeLayoutBinding((ConstraintLayout) rootView, fireIcon,
          vitaminsWipeLayout, vitaminsWipeText, wipeDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
