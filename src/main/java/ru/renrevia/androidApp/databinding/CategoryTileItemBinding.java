/*
 * Gives typed access to the category_tile_item layout: a main ImageView and a name TextView under
 * a ConstraintLayout root, the root also exposed as rootCategory. inflate builds the views and
 * calls bind, which requires both children. bind throws a NullPointerException naming the first
 * missing id, so no partial binding is ever returned.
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

public final class CategoryTileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryIvMain;

  @NonNull
  public final TextView categoryName;

  /**
   * This is the same object as the private rootView, obtained by casting the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout rootCategory;

  private CategoryTileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryIvMain, @NonNull TextView categoryName,
      @NonNull ConstraintLayout rootCategory) {
    this.rootView = rootView;
    this.categoryIvMain = categoryIvMain;
    this.categoryName = categoryName;
    this.rootCategory = rootCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The explicit addView means attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.category_tile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryTileItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The image is checked before the name. With both absent, the error names category_iv_main.
    missingId: {
      ImageView categoryIvMain = ViewBindings.findChildViewById(rootView, id = R.id.category_iv_main);
      if (categoryIvMain == null) {
        break missingId;
      }

      TextView categoryName = ViewBindings.findChildViewById(rootView, id = R.id.category_name);
      if (categoryName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it cannot trigger the missing-id path. A root that is
      // not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootCategory = (ConstraintLayout) rootView;

      return new CategoryTileItemBinding((ConstraintLayout) rootView, categoryIvMain, categoryName,
          rootCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the full resource name that getResourceName returns
    // for the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
