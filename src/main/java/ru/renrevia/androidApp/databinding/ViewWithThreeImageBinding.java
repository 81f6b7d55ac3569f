/*
 * Binds the view_with_three_image layout: a LinearLayout root and three required image views.
 * inflate inflates detached, optionally attaches to the given parent, then calls bind. bind
 * resolves the three children in order and throws on the first missing one.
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

public final class ViewWithThreeImageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as the public rootView field, since bind
   * supplies the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstIconIv;

  @NonNull
  public final ImageView secondIconIv;

  @NonNull
  public final ImageView thirdIconIv;

  private ViewWithThreeImageBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull ImageView firstIconIv,
      @NonNull ImageView secondIconIv, @NonNull ImageView thirdIconIv) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.firstIconIv = firstIconIv;
    this.secondIconIv = secondIconIv;
    this.thirdIconIv = thirdIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewWithThreeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWithThreeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent reaches addView on null, so callers that attach must pass
    // a parent.
    View root = inflater.inflate(R.layout.view_with_three_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWithThreeImageBinding bind(@NonNull View rootView) {
    // On a missing child, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.first_icon_iv;
      ImageView firstIconIv = ViewBindings.findChildViewById(rootView, id);
      if (firstIconIv == null) {
        break missingId;
      }

      // Runs after first_icon_iv is found, so a non-LinearLayout root throws ClassCastException
      // here only when that child exists.
      LinearLayout containerFl = (LinearLayout) rootView;

      id = R.id.second_icon_iv;
      ImageView secondIconIv = ViewBindings.findChildViewById(rootView, id);
      if (secondIconIv == null) {
        break missingId;
      }

      id = R.id.third_icon_iv;
      ImageView thirdIconIv = ViewBindings.findChildViewById(rootView, id);
      if (thirdIconIv == null) {
        break missingId;
      }

      return new ViewWithThreeImageBinding((LinearLayout) rootView, containerFl, firstIconIv,
          secondIconIv, thirdIconIv);
    }
    // Example: the root has first_icon_iv but lacks second_icon_iv. Then id still holds
    // R.id.second_icon_iv, the message ends with that resource's full name, and third_icon_iv is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
