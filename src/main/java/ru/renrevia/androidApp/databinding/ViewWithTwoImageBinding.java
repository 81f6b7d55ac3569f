/*
 * Binds the view_with_two_image layout: a LinearLayout root with two required image views. Both
 * inflate overloads end in bind. bind finds the children by id in order and either returns an
 * immutable binding or throws naming the missing id.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class ViewWithTwoImageBinding implements ViewBinding {
  /**
   * Same object as the public rootView field, because bind passes the cast root into both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstIconIv;

  @NonNull
  public final ImageView secondIconIv;

  private ViewWithTwoImageBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull ImageView firstIconIv,
      @NonNull ImageView secondIconIv) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.firstIconIv = firstIconIv;
    this.secondIconIv = secondIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewWithTwoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWithTwoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Attaching is a separate addView call, so the returned
    // binding's root is always the layout's top view.
    View root = inflater.inflate(R.layout.view_with_two_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWithTwoImageBinding bind(@NonNull View rootView) {
    // On a missing child, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.first_icon_iv;
      ImageView firstIconIv = ViewBindings.findChildViewById(rootView, id);
      if (firstIconIv == null) {
        break missingId;
      }

      // Cast after the first lookup. If first_icon_iv is missing, the missing-id exception wins
      // over any root type mismatch.
      LinearLayout containerFl = (LinearLayout) rootView;

      id = R.id.second_icon_iv;
      ImageView secondIconIv = ViewBindings.findChildViewById(rootView, id);
      if (secondIconIv == null) {
        break missingId;
      }

      return new ViewWithTwoImageBinding((LinearLayout) rootView, containerFl, firstIconIv,
          secondIconIv);
    }
    // If neither image is present, id is R.id.first_icon_iv, since that lookup runs first and
    // exits the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
