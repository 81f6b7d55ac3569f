/*
 * Gives typed access to the eleven views of the all_reviews_product_info layout under a
 * LinearLayout root. These are a back arrow, a photo, a name, current and old prices with a strike
 * view, a discount text, an unavailable label and two ConstraintLayout containers. The binding is
 * created either by inflating the layout itself or, as AllProductReviewScreenBinding does, by
 * calling bind on an already inflated header view. bind resolves all eleven ids in a fixed order
 * before constructing anything, so a partly bound instance never exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class AllReviewsProductInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView newPriceRouble;

  @NonNull
  public final TextView notAvailableLabel;

  /**
   * Typed as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View oldPriceStrike;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final TextView percentDiscount;

  @NonNull
  public final ImageView photo;

  /**
   * Both containers are ConstraintLayout; a different class under either id fails the typed lookup
   * with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final ConstraintLayout productInfo;

  /**
   * Eleven children plus the root are passed by position. Seven of them are TextView, so swapping
   * two of those arguments compiles but wires the wrong views to the fields.
   */
  private AllReviewsProductInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowBack, @NonNull TextView nameTv, @NonNull TextView newPrice,
      @NonNull TextView newPriceRouble, @NonNull TextView notAvailableLabel,
      @NonNull View oldPriceStrike, @NonNull TextView oldPriceTv,
      @NonNull TextView percentDiscount, @NonNull ImageView photo,
      @NonNull ConstraintLayout priceContainer, @NonNull ConstraintLayout productInfo) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.nameTv = nameTv;
    this.newPrice = newPrice;
    this.newPriceRouble = newPriceRouble;
    this.notAvailableLabel = notAvailableLabel;
    this.oldPriceStrike = oldPriceStrike;
    this.oldPriceTv = oldPriceTv;
    this.percentDiscount = percentDiscount;
    this.photo = photo;
    this.priceContainer = priceContainer;
    this.productInfo = productInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllReviewsProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllReviewsProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_reviews_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * AllProductReviewScreenBinding calls this on its header view, so a missing id here also aborts
   * that outer bind, with this method's message.
   */
  @NonNull
  public static AllReviewsProductInfoBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.new_price;
      TextView newPrice = ViewBindings.findChildViewById(rootView, id);
      if (newPrice == null) {
        break missingId;
      }

      id = R.id.new_price_rouble;
      TextView newPriceRouble = ViewBindings.findChildViewById(rootView, id);
      if (newPriceRouble == null) {
        break missingId;
      }

      id = R.id.not_available_label;
      TextView notAvailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableLabel == null) {
        break missingId;
      }

      id = R.id.old_price_strike;
      View oldPriceStrike = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceStrike == null) {
        break missingId;
      }

      id = R.id.old_price_tv;
      TextView oldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.percent_discount;
      TextView percentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (percentDiscount == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.price_container;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.product_info;
      ConstraintLayout productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }

      // Reached only when all eleven views exist; the cast then requires the root to be a
      // LinearLayout.
      return new AllReviewsProductInfoBinding((LinearLayout) rootView, arrowBack, nameTv, newPrice,
          newPriceRouble, notAvailableLabel, oldPriceStrike, oldPriceTv, percentDiscount, photo,
          priceContainer, productInfo);
    }
    // Example: if every view up to percent_discount exists but photo does not, id holds R.id.photo
    // and the exception names it. price_container and product_info are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
