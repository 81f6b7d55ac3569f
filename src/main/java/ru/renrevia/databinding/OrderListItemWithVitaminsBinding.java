/*
 * Declares fourteen non-null view handles for a swipeable order row, plus a mutable view model
 * slot. They cover order number, date, price and status, an extra-vitamins label and delivery
 * date, a time icon, cancel and repeat labels, several containers and a SwipeRevealLayout root.
 * The constructor sets each handle once, and a concrete subclass supplies the views.
 */
package ru.renrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListItemViewModelWithExtraVits;

public abstract class OrderListItemWithVitaminsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout backContainer;
  @NonNull
  public final android.widget.TextView cancel;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
  @NonNull
  public final android.widget.TextView extraVitaminsDeliveryDate;
  @NonNull
  public final android.widget.FrameLayout frontContainer;
  @NonNull
  public final android.widget.LinearLayout heightSupporter;
  @NonNull
  public final android.widget.ImageView iconTime;
  @NonNull
  public final android.widget.TextView labelExtraVitamins;
  @NonNull
  public final android.widget.TextView orderDate;
  @NonNull
  public final android.widget.TextView orderNumber;
  @NonNull
  public final android.widget.TextView orderPrice;
  @NonNull
  public final android.widget.TextView orderStatus;
  @NonNull
  public final android.widget.TextView repeat;
  @NonNull
  public final ru.renrevia.screen.orderlist.presentation.view.SwipeRevealLayout swipeRoot;
  /**
   * The view model is not set by the constructor and may stay null until assigned.
   */
  public OrderListItemViewModelWithExtraVits mVm;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass views in
   * exactly this order. Swapping two TextViews would still compile but bind the wrong views.
   */
  public OrderListItemWithVitaminsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.FrameLayout backContainer,
      android.widget.TextView cancel,
      androidx.constraintlayout.widget.ConstraintLayout contentContainer,
      android.widget.TextView extraVitaminsDeliveryDate, android.widget.FrameLayout frontContainer,
      android.widget.LinearLayout heightSupporter, android.widget.ImageView iconTime,
      android.widget.TextView labelExtraVitamins, android.widget.TextView orderDate,
      android.widget.TextView orderNumber, android.widget.TextView orderPrice,
      android.widget.TextView orderStatus, android.widget.TextView repeat,
      ru.renrevia.screen.orderlist.presentation.view.SwipeRevealLayout swipeRoot) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.backContainer = backContainer;
    this.cancel = cancel;
    this.contentContainer = contentContainer;
    this.extraVitaminsDeliveryDate = extraVitaminsDeliveryDate;
    this.frontContainer = frontContainer;
    this.heightSupporter = heightSupporter;
    this.iconTime = iconTime;
    this.labelExtraVitamins = labelExtraVitamins;
    this.orderDate = orderDate;
    this.orderNumber = orderNumber;
    this.orderPrice = orderPrice;
    this.orderStatus = orderStatus;
    this.repeat = repeat;
    this.swipeRoot = swipeRoot;
  }
}
