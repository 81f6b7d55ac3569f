/*
 * Holds typed references to the five child views of the big_discount_item layout under a
 * LinearLayout root. inflate creates the layout and hands its root to bind, which looks each child
 * up by ID in turn. bind constructs the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

/**
 * ViewBinding implementation for big_discount_item.xml
 */
public final class BigDiscountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so the layout element may be of any View class; callers get only View
   * methods from it without a cast.
   */
  @NonNull
  public final View discountButton;

  @NonNull
  public final ImageView discountImage;

  @NonNull
  public final TextView discountSubtitle;

  @NonNull
  public final FrameLayout openInfoBtn;

  @NonNull
  public final ImageView openInfoIm;

  private BigDiscountItemBinding(@NonNull LinearLayout rootView, @NonNull View discountButton,
      @NonNull ImageView discountImage, @NonNull TextView discountSubtitle,
      @NonNull FrameLayout openInfoBtn, @NonNull ImageView openInfoIm) {
    this.rootView = rootView;
    this.discountButton = discountButton;
    this.discountImage = discountImage;
    this.discountSubtitle = discountSubtitle;
    this.openInfoBtn = openInfoBtn;
    this.openInfoIm = openInfoIm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other bindings, parent is passed only so the inflater can build layout params.
   * Attaching is done by hand because an attaching inflate would return the parent instead of the
   * new view. A true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static BigDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.big_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigDiscountItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that failed. For
    // example, a layout lacking both open_info_btn and open_info_im reports open_info_btn, which
    // is checked first.
    missingId: {
      id = R.id.discount_button;
      View discountButton = ViewBindings.findChildViewById(rootView, id);
      if (discountButton == null) {
        break missingId;
      }

      id = R.id.discount_image;
      ImageView discountImage = ViewBindings.findChildViewById(rootView, id);
      if (discountImage == null) {
        break missingId;
      }

      id = R.id.discount_subtitle;
      TextView discountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (discountSubtitle == null) {
        break missingId;
      }

      id = R.id.open_info_btn;
      FrameLayout openInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (openInfoBtn == null) {
        break missingId;
      }

      id = R.id.open_info_im;
      ImageView openInfoIm = ViewBindings.findChildViewById(rootView, id);
      if (openInfoIm == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all five lookups have passed. A root of
      // another type therefore fails with ClassCastException, not the missing-ID message.
      return new BigDiscountItemBinding((LinearLayout) rootView, discountButton, discountImage,
          discountSubtitle, openInfoBtn, openInfoIm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
