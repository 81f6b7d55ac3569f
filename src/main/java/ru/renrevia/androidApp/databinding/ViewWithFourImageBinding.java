/*
 * Holds the view_with_four_image layout: a LinearLayout root and four ImageViews. inflate creates
 * the layout and forwards it to bind, which resolves the four icon ids, reuses the root for the
 * field named rootView, and throws naming the first missing icon id. The holder keeps the root
 * twice, as rootView_ for getRoot and as the public rootView field.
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

public final class ViewWithFourImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView firstIconIv;

  @NonNull
  public final ImageView fourthIconIv;

  /**
   * This is not a child view: bind stores the root layout itself here, so this field and getRoot
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView secondIconIv;

  @NonNull
  public final ImageView thirdIconIv;

  private ViewWithFourImageBinding(@NonNull LinearLayout rootView_, @NonNull ImageView firstIconIv,
      @NonNull ImageView fourthIconIv, @NonNull LinearLayout rootView,
      @NonNull ImageView secondIconIv, @NonNull ImageView thirdIconIv) {
    this.rootView_ = rootView_;
    this.firstIconIv = firstIconIv;
    this.fourthIconIv = fourthIconIv;
    this.rootView = rootView;
    this.secondIconIv = secondIconIv;
    this.thirdIconIv = thirdIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewWithFourImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWithFourImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_with_four_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inside bind the parameter rootView shadows the field name; the local rootView_ is the cast
   * parameter, passed as the constructor's rootView argument.
   */
  @NonNull
  public static ViewWithFourImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.first_icon_iv;
      ImageView firstIconIv = ViewBindings.findChildViewById(rootView, id);
      if (firstIconIv == null) {
        break missingId;
      }

      id = R.id.fourth_icon_iv;
      ImageView fourthIconIv = ViewBindings.findChildViewById(rootView, id);
      if (fourthIconIv == null) {
        break missingId;
      }

      // The root is cast here, between the fourth and second icon lookups. A missing first or
      // fourth icon is reported before a wrong root type, but a root that is not a LinearLayout
      // fails here before the second and third icons are checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      return new ViewWithFourImageBinding((LinearLayout) rootView, firstIconIv, fourthIconIv,
          rootView_, secondIconIv, thirdIconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
