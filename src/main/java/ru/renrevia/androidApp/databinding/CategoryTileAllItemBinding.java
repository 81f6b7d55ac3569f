/*
 * Wraps the category_tile_all_item layout, exposing a name TextView, an ImageView and the
 * ConstraintLayout root, the root also as rootAllCategory. inflate creates the views, and bind
 * verifies the two children before building the instance. The first child that cannot be found is
 * named in a thrown NullPointerException.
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

public final class CategoryTileAllItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView imageView;

  /**
   * Refers to the same view that getRoot returns, obtained by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootAllCategory;

  private CategoryTileAllItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryName, @NonNull ImageView imageView,
      @NonNull ConstraintLayout rootAllCategory) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.imageView = imageView;
    this.rootAllCategory = rootAllCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTileAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryTileAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating with attach false, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.category_tile_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryTileAllItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error. If both children are missing, the message names
    // category_name, because its lookup runs and fails first.
    missingId: {
      TextView categoryName = ViewBindings.findChildViewById(rootView, id = R.id.category_name);
      if (categoryName == null) {
        break missingId;
      }

      ImageView imageView = ViewBindings.findChildViewById(rootView, id = R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout, or ClassCastException
      // is thrown.
      ConstraintLayout rootAllCategory = (ConstraintLayout) rootView;

      return new CategoryTileAllItemBinding((ConstraintLayout) rootView, categoryName, imageView,
          rootAllCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id is never left unassigned here, because every break follows a lookup that set it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
