/*
 * Binds the confirm_order_price_promocode layout, whose root is a ConstraintLayout, into one
 * object with typed fields for its text views, images, containers, the promocode input and apply
 * button. Two of those fields wrap included sub-layouts in their own binding classes. Both inflate
 * overloads create the view tree and hand it to bind, the only caller of the private constructor,
 * so every instance exists only after all lookups have passed. bind checks the ids in a fixed
 * sequence and stops at the first absent one, which becomes a NullPointerException carrying that
 * id's resource name. Fields are final and set once, so a binding always points at the tree it was
 * built from.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.renrevia.androidApp.R;

/**
 * Every field is required and there is no partial binding. A view that must be reachable here
 * needs a matching field, constructor parameter and lookup in bind, all kept in the same order.
 */
public final class ConfirmOrderPricePromocodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout additionalOrderInfo;

  @NonNull
  public final AppCompatButton applyPromocode;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrowDiscounts;

  @NonNull
  public final TextView cardPaymentList;

  @NonNull
  public final ImageView cardPaymentPhoto;

  @NonNull
  public final TextView cashPaymentList;

  @NonNull
  public final ImageView cashPaymentPhoto;

  @NonNull
  public final TextView dateDelivery;

  @NonNull
  public final TextView discountSumRouble;

  @NonNull
  public final LinearLayout discountsContainer;

  /**
   * Unlike the other fields, this holds the binding of an included layout rather than a view. Its
   * inner views are reached through that object's own fields.
   */
  @NonNull
  public final CartDiscountsListBinding discountsLitsRv;

  @NonNull
  public final TextView discountsSum;

  @NonNull
  public final TextView discountsTitle;

  @NonNull
  public final TextView howGetPromocode;

  @NonNull
  public final TextView indexStep;

  @NonNull
  public final TextView notEnoughVits;

  @NonNull
  public final FlexboxLayout paymentTypeContainer;

  @NonNull
  public final LinearLayout paymentTypeList;

  @NonNull
  public final LinearLayout paymentTypePhoto;

  @NonNull
  public final LinearLayout productSumContainer;

  @NonNull
  public final TextView productsSum;

  @NonNull
  public final TextView productsSumRouble;

  @NonNull
  public final TextView productsSumTitle;

  @NonNull
  public final LinearLayout promocodeInfoContainer;

  @NonNull
  public final TextInputEditText promocodeInput;

  @NonNull
  public final LinearLayout promocodeVitsContainer;

  /**
   * Like discountsLitsRv, this wraps an included layout in its binding class rather than exposing
   * the included root view directly.
   */
  @NonNull
  public final CartPromocodesListBinding promocodesList;

  @NonNull
  public final TextView qrCodePaymentList;

  @NonNull
  public final ImageView qrCodePaymentPhoto;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalSum;

  @NonNull
  public final LinearLayout totalSumContainer;

  @NonNull
  public final TextView totalSumRouble;

  @NonNull
  public final TextView totalSumTitle;

  @NonNull
  public final TextView vitamins;

  @NonNull
  public final TextView vitaminsDiscount;

  @NonNull
  public final TextView vitaminsTitle;

  @NonNull
  public final TextView vitsAmount;

  @NonNull
  public final LinearLayout vitsBonusContainer;

  @NonNull
  public final LinearLayout vitsInfoContainer;

  /**
   * Parameters follow the field order exactly, and bind passes its locals in that same order.
   * Reordering one side without the other silently swaps views of the same type, for example two
   * TextViews.
   */
  private ConfirmOrderPricePromocodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout additionalOrderInfo, @NonNull AppCompatButton applyPromocode,
      @NonNull ImageView arrow, @NonNull ImageView arrowDiscounts, @NonNull TextView cardPaymentList,
      @NonNull ImageView cardPaymentPhoto, @NonNull TextView cashPaymentList,
      @NonNull ImageView cashPaymentPhoto, @NonNull TextView dateDelivery,
      @NonNull TextView discountSumRouble, @NonNull LinearLayout discountsContainer,
      @NonNull CartDiscountsListBinding discountsLitsRv, @NonNull TextView discountsSum,
      @NonNull TextView discountsTitle, @NonNull TextView howGetPromocode,
      @NonNull TextView indexStep, @NonNull TextView notEnoughVits,
      @NonNull FlexboxLayout paymentTypeContainer, @NonNull LinearLayout paymentTypeList,
      @NonNull LinearLayout paymentTypePhoto, @NonNull LinearLayout productSumContainer,
      @NonNull TextView productsSum, @NonNull TextView productsSumRouble,
      @NonNull TextView productsSumTitle, @NonNull LinearLayout promocodeInfoContainer,
      @NonNull TextInputEditText promocodeInput, @NonNull LinearLayout promocodeVitsContainer,
      @NonNull CartPromocodesListBinding promocodesList, @NonNull TextView qrCodePaymentList,
      @NonNull ImageView qrCodePaymentPhoto, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView title, @NonNull TextView totalSum,
      @NonNull LinearLayout totalSumContainer, @NonNull TextView totalSumRouble,
      @NonNull TextView totalSumTitle, @NonNull TextView vitamins, @NonNull TextView vitaminsDiscount,
      @NonNull TextView vitaminsTitle, @NonNull TextView vitsAmount,
      @NonNull LinearLayout vitsBonusContainer, @NonNull LinearLayout vitsInfoContainer) {
    this.rootView = rootView;
    this.additionalOrderInfo = additionalOrderInfo;
    this.applyPromocode = applyPromocode;
    this.arrow = arrow;
    this.arrowDiscounts = arrowDiscounts;
    this.cardPaymentList = cardPaymentList;
    this.cardPaymentPhoto = cardPaymentPhoto;
    this.cashPaymentList = cashPaymentList;
    this.cashPaymentPhoto = cashPaymentPhoto;
    this.dateDelivery = dateDelivery;
    this.discountSumRouble = discountSumRouble;
    this.discountsContainer = discountsContainer;
    this.discountsLitsRv = discountsLitsRv;
    this.discountsSum = discountsSum;
    this.discountsTitle = discountsTitle;
    this.howGetPromocode = howGetPromocode;
    this.indexStep = indexStep;
    this.notEnoughVits = notEnoughVits;
    this.paymentTypeContainer = paymentTypeContainer;
    this.paymentTypeList = paymentTypeList;
    this.paymentTypePhoto = paymentTypePhoto;
    this.productSumContainer = productSumContainer;
    this.productsSum = productsSum;
    this.productsSumRouble = productsSumRouble;
    this.productsSumTitle = productsSumTitle;
    this.promocodeInfoContainer = promocodeInfoContainer;
    this.promocodeInput = promocodeInput;
    this.promocodeVitsContainer = promocodeVitsContainer;
    this.promocodesList = promocodesList;
    this.qrCodePaymentList = qrCodePaymentList;
    this.qrCodePaymentPhoto = qrCodePaymentPhoto;
    this.textInputLayout = textInputLayout;
    this.title = title;
    this.totalSum = totalSum;
    this.totalSumContainer = totalSumContainer;
    this.totalSumRouble = totalSumRouble;
    this.totalSumTitle = totalSumTitle;
    this.vitamins = vitamins;
    this.vitaminsDiscount = vitaminsDiscount;
    this.vitaminsTitle = vitaminsTitle;
    this.vitsAmount = vitsAmount;
    this.vitsBonusContainer = vitsBonusContainer;
    this.vitsInfoContainer = vitsInfoContainer;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers can use
   * constraint-specific calls without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container. The caller has
   * to attach it, for example by returning it from a fragment's view creation.
   */
  @NonNull
  public static ConfirmOrderPricePromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderPricePromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to generate layout parameters, because attachToParent is false at
    // this call. Attaching is done by hand below so that bind always gets this layout's own root
    // and never the parent.
    View root = inflater.inflate(R.layout.confirm_order_price_promocode, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true, otherwise addView is called
      // on null.
      parent.addView(root);
    }
    // bind works the same whether or not the root was attached, since it only searches beneath the
    // root.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or of any tree whose root is a ConstraintLayout
   * holding all of these ids. Otherwise it throws, and no binding is returned.
   */
  @NonNull
  public static ConfirmOrderPricePromocodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below with its id.
    int id;
    missingId: {
      // Ids are checked in ascending order of their names. If several are missing, the message
      // names the earliest, for example arrow rather than title.
      id = R.id.additional_order_info;
      // The lookup is generic, so a view with this id but a different class fails the implicit
      // cast with ClassCastException instead of reaching the null check. Changing a widget's class
      // in the layout means changing the field type too.
      LinearLayout additionalOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalOrderInfo == null) {
        break missingId;
      }

      id = R.id.apply_promocode;
      AppCompatButton applyPromocode = ViewBindings.findChildViewById(rootView, id);
      if (applyPromocode == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow_discounts;
      ImageView arrowDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (arrowDiscounts == null) {
        break missingId;
      }

      id = R.id.card_payment_list;
      TextView cardPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentList == null) {
        break missingId;
      }

      id = R.id.card_payment_photo;
      ImageView cardPaymentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentPhoto == null) {
        break missingId;
      }

      id = R.id.cash_payment_list;
      TextView cashPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (cashPaymentList == null) {
        break missingId;
      }

      id = R.id.cash_payment_photo;
      ImageView cashPaymentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cashPaymentPhoto == null) {
        break missingId;
      }

      id = R.id.date_delivery;
      TextView dateDelivery = ViewBindings.findChildViewById(rootView, id);
      if (dateDelivery == null) {
        break missingId;
      }

      id = R.id.discount_sum_rouble;
      TextView discountSumRouble = ViewBindings.findChildViewById(rootView, id);
      if (discountSumRouble == null) {
        break missingId;
      }

      id = R.id.discounts_container;
      LinearLayout discountsContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountsContainer == null) {
        break missingId;
      }

      id = R.id.discounts_lits_rv;
      // Fetched as a plain View because it is only handed on to the included layout's binding
      // class and not exposed itself.
      View discountsLitsRv = ViewBindings.findChildViewById(rootView, id);
      if (discountsLitsRv == null) {
        break missingId;
      }
      // This call runs before any later id is checked, so an exception it throws escapes in place
      // of this method's own missing-view error. At that point id still refers to
      // discounts_lits_rv.
      CartDiscountsListBinding binding_discountsLitsRv = CartDiscountsListBinding.bind(discountsLitsRv);

      id = R.id.discounts_sum;
      TextView discountsSum = ViewBindings.findChildViewById(rootView, id);
      if (discountsSum == null) {
        break missingId;
      }

      id = R.id.discounts_title;
      TextView discountsTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountsTitle == null) {
        break missingId;
      }

      id = R.id.how_get_promocode;
      TextView howGetPromocode = ViewBindings.findChildViewById(rootView, id);
      if (howGetPromocode == null) {
        break missingId;
      }

      id = R.id.index_step;
      TextView indexStep = ViewBindings.findChildViewById(rootView, id);
      if (indexStep == null) {
        break missingId;
      }

      id = R.id.not_enough_vits;
      TextView notEnoughVits = ViewBindings.findChildViewById(rootView, id);
      if (notEnoughVits == null) {
        break missingId;
      }

      id = R.id.payment_type_container;
      // The layout must declare a FlexboxLayout (or a subclass) for this id, because the field is
      // typed from the flexbox library.
      FlexboxLayout paymentTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeContainer == null) {
        break missingId;
      }

      id = R.id.payment_type_list;
      LinearLayout paymentTypeList = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeList == null) {
        break missingId;
      }

      id = R.id.payment_type_photo;
      LinearLayout paymentTypePhoto = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypePhoto == null) {
        break missingId;
      }

      id = R.id.product_sum_container;
      LinearLayout productSumContainer = ViewBindings.findChildViewById(rootView, id);
      if (productSumContainer == null) {
        break missingId;
      }

      id = R.id.products_sum;
      TextView productsSum = ViewBindings.findChildViewById(rootView, id);
      if (productsSum == null) {
        break missingId;
      }

      id = R.id.products_sum_rouble;
      TextView productsSumRouble = ViewBindings.findChildViewById(rootView, id);
      if (productsSumRouble == null) {
        break missingId;
      }

      id = R.id.products_sum_title;
      TextView productsSumTitle = ViewBindings.findChildViewById(rootView, id);
      if (productsSumTitle == null) {
        break missingId;
      }

      id = R.id.promocode_info_container;
      LinearLayout promocodeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (promocodeInfoContainer == null) {
        break missingId;
      }

      id = R.id.promocode_input;
      // This is the editable promocode field. It is found by its own id and on its own, separately
      // from textInputLayout looked up further down.
      TextInputEditText promocodeInput = ViewBindings.findChildViewById(rootView, id);
      if (promocodeInput == null) {
        break missingId;
      }

      id = R.id.promocode_vits_container;
      LinearLayout promocodeVitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (promocodeVitsContainer == null) {
        break missingId;
      }

      id = R.id.promocodes_list;
      // Like discounts_lits_rv, this is read as a plain View so it can be wrapped rather than
      // stored directly.
      View promocodesList = ViewBindings.findChildViewById(rootView, id);
      if (promocodesList == null) {
        break missingId;
      }
      // Wrapping happens here, in the middle of the sequence. Ids from qr_code_payment_list onward
      // are checked only after this call returns.
      CartPromocodesListBinding binding_promocodesList = CartPromocodesListBinding.bind(promocodesList);

      id = R.id.qr_code_payment_list;
      TextView qrCodePaymentList = ViewBindings.findChildViewById(rootView, id);
      if (qrCodePaymentList == null) {
        break missingId;
      }

      id = R.id.qr_code_payment_photo;
      ImageView qrCodePaymentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (qrCodePaymentPhoto == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      // A missing text_input_layout stops binding even though promocode_input was already found,
      // because every lookup is required.
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The generic id name title is looked up only beneath this root, so a view with the same id
      // in an enclosing screen is not picked up.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_sum;
      TextView totalSum = ViewBindings.findChildViewById(rootView, id);
      if (totalSum == null) {
        break missingId;
      }

      id = R.id.total_sum_container;
      LinearLayout totalSumContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalSumContainer == null) {
        break missingId;
      }

      id = R.id.total_sum_rouble;
      TextView totalSumRouble = ViewBindings.findChildViewById(rootView, id);
      if (totalSumRouble == null) {
        break missingId;
      }

      id = R.id.total_sum_title;
      TextView totalSumTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalSumTitle == null) {
        break missingId;
      }

      id = R.id.vitamins;
      TextView vitamins = ViewBindings.findChildViewById(rootView, id);
      if (vitamins == null) {
        break missingId;
      }

      id = R.id.vitamins_discount;
      TextView vitaminsDiscount = ViewBindings.findChildViewById(rootView, id);
      if (vitaminsDiscount == null) {
        break missingId;
      }

      id = R.id.vitamins_title;
      TextView vitaminsTitle = ViewBindings.findChildViewById(rootView, id);
      if (vitaminsTitle == null) {
        break missingId;
      }

      id = R.id.vits_amount;
      TextView vitsAmount = ViewBindings.findChildViewById(rootView, id);
      if (vitsAmount == null) {
        break missingId;
      }

      id = R.id.vits_bonus_container;
      LinearLayout vitsBonusContainer = ViewBindings.findChildViewById(rootView, id);
      if (vitsBonusContainer == null) {
        break missingId;
      }

      id = R.id.vits_info_container;
      LinearLayout vitsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vitsInfoContainer == null) {
        // This is the last lookup. Reaching the next statement means all 42 ids resolved and both
        // included bindings were built.
        break missingId;
      }

      // The root is cast only after every child is found. So a root that is not a ConstraintLayout
      // is reported as ClassCastException only when no child id is missing.
      return new ConfirmOrderPricePromocodeBinding((ConstraintLayout) rootView, additionalOrderInfo,
          applyPromocode, arrow, arrowDiscounts, cardPaymentList, cardPaymentPhoto, cashPaymentList,
          cashPaymentPhoto, dateDelivery, discountSumRouble, discountsContainer,
          binding_discountsLitsRv, discountsSum, discountsTitle, howGetPromocode, indexStep,
          notEnoughVits, paymentTypeContainer, paymentTypeList, paymentTypePhoto,
          productSumContainer, productsSum, productsSumRouble, productsSumTitle,
          promocodeInfoContainer, promocodeInput, promocodeVitsContainer, binding_promocodesList,
          qrCodePaymentList, qrCodePaymentPhoto, textInputLayout, title, totalSum, totalSumContainer,
          totalSumRouble, totalSumTitle, vitamins, vitaminsDiscount, vitaminsTitle, vitsAmount,
          vitsBonusContainer, vitsInfoContainer);
    }
    // id still holds the value assigned just before the break, which is the one that was not
    // found. getResourceName turns it into the full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException rather than a checked exception. Callers
    // that want to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
