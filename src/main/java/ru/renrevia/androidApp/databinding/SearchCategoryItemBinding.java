/*
 * Binds the search_category_item layout: two text views and two image views under a
 * ConstraintLayout root. bind looks up the four children by id, exposes the root a second time as
 * rootLayout, and throws with the resource name of the first child it cannot find. inflate is a
 * shortcut that inflates the layout and then calls bind.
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

public final class SearchCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subcategoryName;

  private SearchCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryName, @NonNull ImageView image, @NonNull ImageView imageBg,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView subcategoryName) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.image = image;
    this.imageBg = imageBg;
    this.rootLayout = rootLayout;
    this.subcategoryName = subcategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; the new root is attached below and only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.search_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCategoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing and leaves id
      // unchanged. It is cast before subcategory_name is checked, so a root that is not a
      // ConstraintLayout fails with ClassCastException before that lookup runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.subcategory_name;
      TextView subcategoryName = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryName == null) {
        break missingId;
      }

      return new SearchCategoryItemBinding((ConstraintLayout) rootView, categoryName, image, imageBg,
          rootLayout, subcategoryName);
    }
    // For example, if image and subcategory_name are both absent, the block breaks at image and
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
