/*
 * Binds a rate-order notification card with date, order number, price and product amount texts, a
 * text used as the rate button, a hide image, an image container and five included image groups
 * for one, two, three, four or more images. bind makes fourteen lookups in a fixed order, wraps
 * each included group in its own binding class, and builds the object only when all succeed. The
 * card returned by getRoot is held privately, while the public rootView field is an inner
 * constraint layout found by id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class RateOrderNotificationItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final TextView dateTv;

  /**
   * Each included image group is exposed as a nested binding, so its inner views are reached
   * through that object.
   */
  @NonNull
  public final ViewWithFourImageBinding fourImage;

  @NonNull
  public final ImageView hideBtn;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ViewWithMoreImageBinding moreImage;

  @NonNull
  public final ViewWithOneImageBinding oneImage;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView productAmountTv;

  @NonNull
  public final TextView rateOrderBtn;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final ViewWithThreeImageBinding threeImage;

  @NonNull
  public final ViewWithTwoImageBinding twoImage;

  private RateOrderNotificationItemBinding(@NonNull CardView rootView_, @NonNull TextView dateTv,
      @NonNull ViewWithFourImageBinding fourImage, @NonNull ImageView hideBtn,
      @NonNull FrameLayout imageContainer, @NonNull ViewWithMoreImageBinding moreImage,
      @NonNull ViewWithOneImageBinding oneImage, @NonNull TextView orderNumTv,
      @NonNull TextView priceTv, @NonNull TextView productAmountTv,
      @NonNull TextView rateOrderBtn, @NonNull ConstraintLayout rootView,
      @NonNull LinearLayout textContainer, @NonNull ViewWithThreeImageBinding threeImage,
      @NonNull ViewWithTwoImageBinding twoImage) {
    this.rootView_ = rootView_;
    this.dateTv = dateTv;
    this.fourImage = fourImage;
    this.hideBtn = hideBtn;
    this.imageContainer = imageContainer;
    this.moreImage = moreImage;
    this.oneImage = oneImage;
    this.orderNumTv = orderNumTv;
    this.priceTv = priceTv;
    this.productAmountTv = productAmountTv;
    this.rateOrderBtn = rateOrderBtn;
    this.rootView = rootView;
    this.textContainer = textContainer;
    this.threeImage = threeImage;
    this.twoImage = twoImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static RateOrderNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateOrderNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the view is added with addView
    // after inflation.
    View root = inflater.inflate(R.layout.rate_order_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateOrderNotificationItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.four_image;
      // Included layouts are found as plain Views and then handed to their own binding's bind.
      View fourImage = ViewBindings.findChildViewById(rootView, id);
      if (fourImage == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found; if it throws, that exception escapes
      // and lookups after four_image are never made.
      ViewWithFourImageBinding binding_fourImage = ViewWithFourImageBinding.bind(fourImage);

      id = R.id.hide_btn;
      ImageView hideBtn = ViewBindings.findChildViewById(rootView, id);
      if (hideBtn == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.more_image;
      View moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }
      ViewWithMoreImageBinding binding_moreImage = ViewWithMoreImageBinding.bind(moreImage);

      id = R.id.one_image;
      View oneImage = ViewBindings.findChildViewById(rootView, id);
      if (oneImage == null) {
        break missingId;
      }
      ViewWithOneImageBinding binding_oneImage = ViewWithOneImageBinding.bind(oneImage);

      id = R.id.order_num_tv;
      TextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.product_amount_tv;
      TextView productAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (productAmountTv == null) {
        break missingId;
      }

      id = R.id.rate_order_btn;
      TextView rateOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateOrderBtn == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootViewLayout to avoid the rootView parameter; this is the inner layout, not the
      // card.
      ConstraintLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.three_image;
      View threeImage = ViewBindings.findChildViewById(rootView, id);
      if (threeImage == null) {
        break missingId;
      }
      ViewWithThreeImageBinding binding_threeImage = ViewWithThreeImageBinding.bind(threeImage);

      id = R.id.two_image;
      View twoImage = ViewBindings.findChildViewById(rootView, id);
      if (twoImage == null) {
        break missingId;
      }
      ViewWithTwoImageBinding binding_twoImage = ViewWithTwoImageBinding.bind(twoImage);

      // All five nested bindings exist by this point; the root must be a CardView or the cast
      // throws ClassCastException.
      return new RateOrderNotificationItemBinding((CardView) rootView, dateTv, binding_fourImage,
          hideBtn, imageContainer, binding_moreImage, binding_oneImage, orderNumTv, priceTv,
          productAmountTv, rateOrderBtn, rootViewLayout, textContainer, binding_threeImage,
          binding_twoImage);
    }
    // Only reached through a break, so id names the first of the fourteen lookups that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
