/*
 * Binds the subcategory_item layout, a LinearLayout row holding an ImageView and a TextView, into
 * typed fields. Both inflate overloads pass the new tree to bind. bind checks the children in a
 * fixed order and throws on the first one it cannot find.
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

public final class SubcategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryIv;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final LinearLayout rootListCategories;

  private SubcategoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView categoryIv,
      @NonNull TextView categoryName, @NonNull LinearLayout rootListCategories) {
    this.rootView = rootView;
    this.categoryIv = categoryIv;
    this.categoryName = categoryName;
    this.rootListCategories = rootListCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a parent supply layout params without adding the view
    // twice. Attaching happens only through the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.subcategory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // The ImageView is checked before the TextView, so when both are absent the message names
    // category_iv.
    missingId: {
      id = R.id.category_iv;
      ImageView categoryIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryIv == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // rootListCategories is the root view itself rather than a looked-up child. It needs no null
      // check and is the same object that getRoot() returns.
      LinearLayout rootListCategories = (LinearLayout) rootView;

      return new SubcategoryItemBinding((LinearLayout) rootView, categoryIv, categoryName,
          rootListCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
