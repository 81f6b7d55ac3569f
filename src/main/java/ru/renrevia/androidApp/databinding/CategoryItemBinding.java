/*
 * Gives typed access to the views of the category_item layout: an image, a name label and an
 * expand icon under a LinearLayout root. inflate creates the tree, and bind checks the three
 * children in order. bind fails with a NullPointerException naming the first id it cannot find.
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

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryIv;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final LinearLayout rootListCategories;

  private CategoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView categoryIv,
      @NonNull TextView categoryName, @NonNull ImageView expand,
      @NonNull LinearLayout rootListCategories) {
    this.rootView = rootView;
    this.categoryIv = categoryIv;
    this.categoryName = categoryName;
    this.expand = expand;
    this.rootListCategories = rootListCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps parent for layout params only, and the explicit addView
    // then attaches. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first null, so once one is missing the
    // later ids are never checked.
    missingId: {
      ImageView categoryIv = ViewBindings.findChildViewById(rootView, id = R.id.category_iv);
      if (categoryIv == null) {
        break missingId;
      }

      TextView categoryName = ViewBindings.findChildViewById(rootView, id = R.id.category_name);
      if (categoryName == null) {
        break missingId;
      }

      ImageView expand = ViewBindings.findChildViewById(rootView, id = R.id.expand);
      if (expand == null) {
        break missingId;
      }

      // rootListCategories is the root itself, cast rather than searched for, so it and getRoot
      // refer to the same LinearLayout. A root of any other type fails with ClassCastException.
      LinearLayout rootListCategories = (LinearLayout) rootView;

      return new CategoryItemBinding((LinearLayout) rootView, categoryIv, categoryName, expand,
          rootListCategories);
    }
    // id holds whichever lookup ran last. If only expand is missing, the message names the expand
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
