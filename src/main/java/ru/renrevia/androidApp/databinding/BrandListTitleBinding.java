/*
 * Turns the brand_list_title layout into typed references: the same four views as
 * BrandListItemBinding, under the same ids, plus titleTextView, and with no containerLayout field.
 * bind checks brand_container, nameBrandView, nameImageView and photoView in order, then
 * titleTextView, and throws a NullPointerException naming the first one missing. The root must be
 * a ConstraintLayout, and that is checked only after all five views were found.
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

public final class BrandListTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout brandContainer;

  @NonNull
  public final TextView nameBrandView;

  @NonNull
  public final TextView nameImageView;

  @NonNull
  public final ImageView photoView;

  /**
   * The only view this binding has beyond those of BrandListItemBinding; it is checked last in
   * bind.
   */
  @NonNull
  public final TextView titleTextView;

  private BrandListTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout brandContainer, @NonNull TextView nameBrandView,
      @NonNull TextView nameImageView, @NonNull ImageView photoView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.brandContainer = brandContainer;
    this.nameBrandView = nameBrandView;
    this.nameImageView = nameImageView;
    this.photoView = photoView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens separately, so bind always
    // gets this layout's own root.
    View root = inflater.inflate(R.layout.brand_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandListTitleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.brand_container;
      LinearLayout brandContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandContainer == null) {
        break missingId;
      }

      id = R.id.nameBrandView;
      TextView nameBrandView = ViewBindings.findChildViewById(rootView, id);
      if (nameBrandView == null) {
        break missingId;
      }

      id = R.id.nameImageView;
      TextView nameImageView = ViewBindings.findChildViewById(rootView, id);
      if (nameImageView == null) {
        break missingId;
      }

      id = R.id.photoView;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // Checked last, so a layout missing both photoView and titleTextView is reported as missing
      // photoView.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast follows every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all five ids were found.
      return new BrandListTitleBinding((ConstraintLayout) rootView, brandContainer, nameBrandView,
          nameImageView, photoView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
