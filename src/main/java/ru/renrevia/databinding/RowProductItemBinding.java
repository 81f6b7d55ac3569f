/*
 * Abstract binding for a product row. The constructor stores each of the nineteen views it
 * receives in a final public field: the title, the image, three badge images, the price text
 * parts, the cart and select buttons, a barrier and the layout containers. The row's
 * RowProductItemViewModel sits in the public mVm field.
 */
package ru.renrevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.renrevia.screen.sales.presentation.viewmodel.RowProductItemViewModel;

public abstract class RowProductItemBinding extends ViewDataBinding {

    public final LinearLayout badgesAndTitle;
    public final LinearLayout badgesContainer;
    public final Button button3;
    /**
     * A ConstraintLayout Barrier is kept as a field like the other views, even though it draws
     * nothing itself.
     */
    public final Barrier buttonsTopBarrier;
    public final TextView decimalPricePath;
    public final ImageView fundBadge;
    public final TextView groupPriceTitle;
    public final TextView integerPricePath;
    public final ConstraintLayout moveToAddToCartButtonContainer;
    public final TextView notAvailable;
    public final ImageView prescriptionBadge;
    public final ConstraintLayout prices;
    public final ImageView productImage;
    public final Button putToCartButton;
    public final Button removeFromCartButton;
    public final Button selectButton;
    public final TextView title;
    public final Button toCartButton;
    public final ImageView vitaminsBadge;

    /**
     * Not final and not set by the constructor, so it is null until assigned.
     */
    public RowProductItemViewModel mVm;

    /**
     * Each view parameter is copied unchanged into the field of the same name. A subclass must
     * pass its views in exactly this order, because several parameters share a type (eight Buttons
     * and TextViews, four ImageViews) and a swap would not be caught by the compiler.
     */
    public RowProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout badgesAndTitle, LinearLayout badgesContainer, Button button3,
        Barrier buttonsTopBarrier, TextView decimalPricePath, ImageView fundBadge,
        TextView groupPriceTitle, TextView integerPricePath,
        ConstraintLayout moveToAddToCartButtonContainer, TextView notAvailable,
        ImageView prescriptionBadge, ConstraintLayout prices, ImageView productImage,
        Button putToCartButton, Button removeFromCartButton, Button selectButton, TextView title,
        Button toCartButton, ImageView vitaminsBadge) {
      // The base class receives the binding component, the root view and the local field count
      // before any view field is stored.
      super(_bindingComponent, _root, _localFieldCount);
      this.badgesAndTitle = badgesAndTitle;
      this.badgesContainer = badgesContainer;
      this.button3 = button3;
      this.buttonsTopBarrier = buttonsTopBarrier;
      this.decimalPricePath = decimalPricePath;
      this.fundBadge = fundBadge;
      this.groupPriceTitle = groupPriceTitle;
      this.integerPricePath = integerPricePath;
      this.moveToAddToCartButtonContainer = moveToAddToCartButtonContainer;
      this.notAvailable = notAvailable;
      this.prescriptionBadge = prescriptionBadge;
      this.prices = prices;
      this.productImage = productImage;
      this.putToCartButton = putToCartButton;
      this.removeFromCartButton = removeFromCartButton;
      this.selectButton = selectButton;
      this.title = title;
      this.toCartButton = toCartButton;
      this.vitaminsBadge = vitaminsBadge;
    }
}
