/*
 * Binds the order_notification_item layout, whose root is a CardView. Inside it are an inner
 * ConstraintLayout, an image container, text views for date, order number, status, price and
 * product amount, and a hide button. Five image-arrangement sublayouts (one, two, three, four and
 * more images) are each wrapped in their own binding, and bind requires all five, together with
 * every other child. As in the other bindings, inflate delegates to bind, which checks ids in the
 * order the fields are declared, throws on the first missing one, and only casts the root itself.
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

public final class OrderNotificationItemBinding implements ViewBinding {
  /**
   * The actual layout root, returned by getRoot. It is private and has no public field pointing to
   * it.
   */
  @NonNull
  private final CardView rootCard;

  @NonNull
  public final TextView dateTv;

  /**
   * Exposed as a ViewWithFourImageBinding, so the included layout's inner views are reached
   * through it. The same holds for oneImage, twoImage, threeImage and moreImage.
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
  public final TextView orderStatusTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView productAmountTv;

  /**
   * Despite its name, this is not the binding's root. It is the child ConstraintLayout with id
   * root_view found inside the card, a different object from rootCard.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final ViewWithThreeImageBinding threeImage;

  @NonNull
  public final ViewWithTwoImageBinding twoImage;

  private OrderNotificationItemBinding(@NonNull CardView rootCard, @NonNull TextView dateTv,
      @NonNull ViewWithFourImageBinding fourImage, @NonNull ImageView hideBtn,
      @NonNull FrameLayout imageContainer, @NonNull ViewWithMoreImageBinding moreImage,
      @NonNull ViewWithOneImageBinding oneImage, @NonNull TextView orderNumTv,
      @NonNull TextView orderStatusTv, @NonNull TextView priceTv,
      @NonNull TextView productAmountTv, @NonNull ConstraintLayout rootView,
      @NonNull LinearLayout textContainer, @NonNull ViewWithThreeImageBinding threeImage,
      @NonNull ViewWithTwoImageBinding twoImage) {
    this.rootCard = rootCard;
    this.dateTv = dateTv;
    this.fourImage = fourImage;
    this.hideBtn = hideBtn;
    this.imageContainer = imageContainer;
    this.moreImage = moreImage;
    this.oneImage = oneImage;
    this.orderNumTv = orderNumTv;
    this.orderStatusTv = orderStatusTv;
    this.priceTv = priceTv;
    this.productAmountTv = productAmountTv;
    this.rootView = rootView;
    this.textContainer = textContainer;
    this.threeImage = threeImage;
    this.twoImage = twoImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static OrderNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no container-derived layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the CardView that bind casts. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.order_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderNotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks to the shared error path with id still set to the failing id. For
    // example, a missing two_image is reported only when all twelve earlier lookups have
    // succeeded.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.four_image;
      View fourImage = ViewBindings.findChildViewById(rootView, id);
      if (fourImage == null) {
        break missingId;
      }
      // Each included view is wrapped as soon as its own null check passes. The sub-binding's
      // lookups therefore run in the middle of this sequence, before hide_btn and the later ids.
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

      id = R.id.order_status_tv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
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

      id = R.id.root_view;
      // Named rootLayout locally because rootView is the parameter. It becomes the public rootView
      // field, not the root returned by getRoot.
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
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

      // The parameter is cast to CardView only here. A root of another type throws
      // ClassCastException after every child and sub-binding has been resolved.
      return new OrderNotificationItemBinding((CardView) rootView, dateTv, binding_fourImage,
          hideBtn, imageContainer, binding_moreImage, binding_oneImage, orderNumTv, orderStatusTv,
          priceTv, productAmountTv, rootLayout, textContainer, binding_threeImage, binding_twoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the full resource name of the first missing id as a NullPointerException, the same
    // error path used by every binding in this package.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
