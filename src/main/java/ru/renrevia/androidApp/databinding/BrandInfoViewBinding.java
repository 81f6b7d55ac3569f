/*
 * Turns the brand_info_view layout into typed references: a LinearLayout root holding a brand
 * image, three text views and two LinearLayout buttons. It is inflated on its own, and it is also
 * bound as a nested section, because BrandInfoAndGoodsFragmentBinding.bind calls bind on its
 * brand_info_container view. That view must therefore be a LinearLayout holding all six ids. bind
 * checks the ids in field order and throws a NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class BrandInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final TextView brandInfoText;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView brandTitle;

  /**
   * Typed as LinearLayout, so the ids hide_button and show_more_button must sit on LinearLayout
   * elements, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout hideButton;

  @NonNull
  public final LinearLayout showMoreButton;

  private BrandInfoViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView brandImage,
      @NonNull TextView brandInfoText, @NonNull TextView brandName, @NonNull TextView brandTitle,
      @NonNull LinearLayout hideButton, @NonNull LinearLayout showMoreButton) {
    this.rootView = rootView;
    this.brandImage = brandImage;
    this.brandInfoText = brandInfoText;
    this.brandName = brandName;
    this.brandTitle = brandTitle;
    this.hideButton = hideButton;
    this.showMoreButton = showMoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when the section stands alone; the caller then attaches getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens separately, so bind always
    // gets this layout's own root.
    View root = inflater.inflate(R.layout.brand_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandInfoViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.brand_image;
      ImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.brand_info_text;
      TextView brandInfoText = ViewBindings.findChildViewById(rootView, id);
      if (brandInfoText == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.brand_title;
      TextView brandTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandTitle == null) {
        break missingId;
      }

      id = R.id.hide_button;
      LinearLayout hideButton = ViewBindings.findChildViewById(rootView, id);
      if (hideButton == null) {
        break missingId;
      }

      id = R.id.show_more_button;
      LinearLayout showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      return new BrandInfoViewBinding((LinearLayout) rootView, brandImage, brandInfoText, brandName,
          brandTitle, hideButton, showMoreButton);
    }
    // Example: if brand_image and brand_info_text are found but brand_name is not, id holds
    // R.id.brand_name and the message names brand_name, so brand_title and the buttons are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
