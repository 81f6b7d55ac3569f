/*
 * Holds typed references to the root LinearLayout of the view_with_more_image layout and to its
 * five required children: four image views and a count text view. Both inflate overloads inflate
 * the layout and pass it to bind, and a view that is already inflated can go to bind directly.
 * bind looks each child up by id in a fixed order and builds the instance only when every lookup
 * succeeds. Otherwise it throws, naming the first id it could not find.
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

public final class ViewWithMoreImageBinding implements ViewBinding {
  /**
   * Backs getRoot. bind passes the same cast root for both parameters, so this field and the
   * public rootView hold the same LinearLayout object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstIconIv;

  @NonNull
  public final ImageView fourthIconIv;

  @NonNull
  public final TextView imageCountTv;

  @NonNull
  public final ImageView secondIconIv;

  @NonNull
  public final ImageView thirdIconIv;

  private ViewWithMoreImageBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout rootView,
      @NonNull ImageView firstIconIv, @NonNull ImageView fourthIconIv,
      @NonNull TextView imageCountTv, @NonNull ImageView secondIconIv,
      @NonNull ImageView thirdIconIv) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.firstIconIv = firstIconIv;
    this.fourthIconIv = fourthIconIv;
    this.imageCountTv = imageCountTv;
    this.secondIconIv = secondIconIv;
    this.thirdIconIv = thirdIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewWithMoreImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWithMoreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned root is the layout's own top
    // view, not parent. Attaching is done by addView just below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_with_more_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWithMoreImageBinding bind(@NonNull View rootView) {
    // On a missing child, leaves the block with its id still in "id".
    int id;
    // Lookups run in this order. If both fourth_icon_iv and third_icon_iv are absent, the block
    // exits at fourth_icon_iv, and the message names only that id.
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

      id = R.id.image_count_tv;
      TextView imageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (imageCountTv == null) {
        break missingId;
      }

      // This cast runs only after the first three lookups succeed. A root that is not a
      // LinearLayout fails here with ClassCastException, unless an earlier child is missing, in
      // which case the missing id is reported instead.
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

      return new ViewWithMoreImageBinding((LinearLayout) rootView, containerFl, firstIconIv,
          fourthIconIv, imageCountTv, secondIconIv, thirdIconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
