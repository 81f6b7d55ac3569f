/*
 * Binds the discount_item layout: inflate builds the view tree, and bind collects the icon,
 * guideline and title views into one object. The root ConstraintLayout is stored twice, privately
 * for getRoot and again as the public rootView field, and both hold the same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class DiscountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final Guideline imageBarrier;

  /**
   * Same object that getRoot returns. bind fills both from a cast of the one inflated root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTv;

  private DiscountItemBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView iconIv,
      @NonNull Guideline imageBarrier, @NonNull ConstraintLayout rootView,
      @NonNull TextView titleTv) {
    this.rootView_ = rootView_;
    this.iconIv = iconIv;
    this.imageBarrier = imageBarrier;
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the private copy of the root, which is identical to the public rootView field.
    return rootView_;
  }

  @NonNull
  public static DiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so layout params come from parent without attaching. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. So if only title_tv is absent, the break leaves id at
    // R.id.title_tv and the exception names that view.
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.image_barrier;
      Guideline imageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imageBarrier == null) {
        break missingId;
      }

      // The root is cast, not looked up by id. A root that is not a ConstraintLayout throws
      // ClassCastException here, before title_tv is searched.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DiscountItemBinding((ConstraintLayout) rootView, iconIv, imageBarrier, rootView1,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
