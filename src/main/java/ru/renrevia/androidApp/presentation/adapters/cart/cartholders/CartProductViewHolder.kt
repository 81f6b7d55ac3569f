/*
 * Fills one cart product row from a CartVT.CartProduct: it casts the item, then sets the
 * visibility, text, colors and drawables of every view in CartProductItemBinding from the product
 * model, and attaches click and editor listeners that carry the same item. Most views have their
 * visibility set on every bind, so a recycled row does not keep the state of the product it showed
 * before. The personal discount block (prDiscModel) and the plain percent badge depend on each
 * other: the badge hides whenever prDiscModel exists.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.cartholders

import android.graphics.Paint
import android.text.InputType
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.CartProductItemBinding
import ru.renrevia.androidApp.presentation.adapters.core.productitem.getDiscountColorRes
import ru.renrevia.androidApp.presentation.adapters.core.productitem.getDiscountIconRes
import ru.renrevia.androidApp.utils.loadImage
import ru.renrevia.androidApp.utils.product.getPatentIconRes
import ru.renrevia.androidApp.utils.product.getPatentText
import ru.renrevia.androidApp.utils.updateVisibility
import ru.renrevia.data.core.model.product.PatentTypeEnum
import ru.renrevia.domain.cart.viewtype.CartVT
import ru.renrevia.domain.core.models.DiscountType
import ru.renrevia.utils.recycler.BaseHolder

import unnamed.CartProductClickListener
import unnamed.CartProductEditorListener

class CartProductViewHolder(
    val view: View
) : BaseHolder<CartVT>(view) {

    val binding: CartProductItemBinding by viewBinding(CartProductItemBinding::bind)

    override fun bind(content: CartVT) {
        // Focus is cleared first so the quantity field is not left in an editing state before its
        // text is replaced further down.
        binding.tip.clearFocus()

        // The cast throws ClassCastException for any other CartVT subtype, so only CartProduct
        // items may be routed to this holder.
        val cartProductVT: CartVT.CartProduct = content as CartVT.CartProduct
        val isLastBackgroundDown = cartProductVT.isLastBackgroundDown
        val cartProductModel = cartProductVT.model
        val backgroundRes = if (isLastBackgroundDown) R.drawable.background_cart_product_selected else R.color.background_dynamic

        // For example, isLastBackgroundDown true gives the selected drawable and hides the bottom
        // border; false gives the plain dynamic color with the border shown.
        binding.bottomBorder.updateVisibility(isLastBackgroundDown.not())
        binding.root.setBackgroundResource(backgroundRes)

        binding.apply {
            photo.loadImage(cartProductModel.photoUrl)

            tvName.text = cartProductModel.name
            // When recipeInPh is true only recipeInPharmacyLabel shows, so the two prescription
            // labels never appear together.
            recipeLabel.updateVisibility(
                cartProductModel.prescriptionDrug && !cartProductModel.recipeInPh
            )
            recipeInPharmacyLabel.updateVisibility(
                cartProductModel.recipeInPh
            )
            finalPrice.updateVisibility(cartProductModel.noApplyDiscSelf)

            // The container shows if any single badge condition holds; shortShelfLifeLabel is
            // outside it and has its own flag.
            val isBadgesVisible = cartProductModel.prescriptionDrug ||
                    cartProductModel.recipeInPh ||
                    cartProductModel.noApplyDiscSelf ||
                    cartProductModel.patentType != PatentTypeEnum.None

            badgesContainer.updateVisibility(isBadgesVisible)
            shortShelfLifeLabel.updateVisibility(cartProductModel.isLifeTimeLabelVisible)
            // The text is formatted even when the label is hidden.
            shortShelfLifeLabel.text = view.context.getString(R.string.lifeTimePk, cartProductModel.lifeTime)

            // Kits show neither favorite button; every other product shows exactly one of the two,
            // chosen by isInFav.
            val isFavButtonVisible = cartProductModel.isInFav && !cartProductModel.isKit
            favButton.updateVisibility(isFavButtonVisible)

            val isNoFavButtonVisible = !cartProductModel.isInFav && !cartProductModel.isKit
            notFavButton.updateVisibility(isNoFavButtonVisible)

            oldPrice.updateVisibility(!cartProductModel.oldPrice.isNullOrEmpty())
            oldPrice.text = cartProductModel.oldPrice
            // OR-ing the strike-through flag is idempotent, so binding the same view again does
            // not change the result.
            oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            tvPrice.text = cartProductModel.price

            val discountStr = view.context.getString(R.string.percentSignMD, cartProductModel.discountType.percent)
            percentDiscount.text = discountStr
            // Percent badge needs a known discount type, no prDiscModel and a non-empty old price,
            // e.g. an old price with prDiscModel present still hides it.
            val isPercentDiscountVisible =
                cartProductModel.discountType != DiscountType.Unknown &&
                        cartProductModel.prDiscModel == null &&
                        !cartProductModel.oldPrice.isNullOrEmpty()
            percentDiscount.updateVisibility(isPercentDiscountVisible)
            percentDiscount.background = view.context.getDrawable(getDiscountIconRes(cartProductModel.discountType))
            percentDiscount.setTextColor(view.context.getColor(getDiscountColorRes(cartProductModel.discountType)))

            // Availability switches between the price and quantity controls and the unavailable
            // container.
            priceContainer.updateVisibility(cartProductModel.isAvailable)
            changeCountContainer.updateVisibility(cartProductModel.isAvailable)
            unvailableContainer.updateVisibility(!cartProductModel.isAvailable)
            // notAvailableTop and notAvailable are complementary: a non-empty incomingString shows
            // the top label and the incoming date instead of notAvailable.
            notAvailableTop.updateVisibility(cartProductModel.incomingString.isNotEmpty())
            notAvailable.updateVisibility(cartProductModel.incomingString.isEmpty())
            informItemAvailable.updateVisibility(cartProductModel.notifyAppearance)

            incomingDate.updateVisibility(cartProductModel.incomingString.isNotEmpty())
            incomingDate.text = cartProductModel.incomingString

            // Group products show neither waitlist button; others show subscribe or unsubscribe
            // depending on notifyAppearance.
            subscribeWaitlist.updateVisibility(
                !cartProductModel.notifyAppearance && !cartProductModel.isGroupProduct
            )
            unsubscribeWaitlist.updateVisibility(
                cartProductModel.notifyAppearance && !cartProductModel.isGroupProduct
            )

            btnAddProduct.isEnabled = !cartProductModel.isMaxQuantityReached
            pricePerItem.updateVisibility(cartProductModel.isPricePerItemVisible)
            pricePerItem.text = cartProductModel.pricePerItem

            // The sale restriction notice only appears for available products that reached the
            // maximum quantity, matching the disabled add button.
            val maxSaleAvailable = cartProductModel.isMaxQuantityReached && cartProductModel.isAvailable
            productSaleRestriction.updateVisibility(maxSaleAvailable)
            tip.setText(cartProductModel.amount.toString())
            // The numeric input type restricts the quantity field to digits.
            tip.inputType = InputType.TYPE_CLASS_NUMBER

            // A null prDiscModel makes the status null, and null is not in the list, so the
            // container hides. Status 3 shows the container with disabledPrDiscount; statuses 2,
            // 5, 6 and 7 show prDiscount; any other status, such as 4, hides it.
            val isSpecPriceVisible = cartProductModel.isAvailable &&
                    cartProductModel.prDiscModel?.status in listOf(2, 3, 5, 6, 7)
            prDiscContainer.updateVisibility(isSpecPriceVisible)
            prDiscount.updateVisibility(
                cartProductModel.prDiscModel?.status in listOf(2, 5, 6, 7)
            )
            disabledPrDiscount.updateVisibility(
                cartProductModel.prDiscModel?.status == 3
            )

            cartProductModel.prDiscModel?.let {
                // A positive currentDiscount is shown through sroShortCount2 after truncation by
                // toInt, e.g. 7.9 becomes 7; zero or less falls back to currentDiscountSum.
                val discPercentAmount = if (it.currentDiscount > 0) {
                    view.context.getString(
                        R.string.sroShortCount2,
                        it.currentDiscount.toInt()
                    )
                } else {
                    view.context.getString(
                        R.string.sroShortCount3,
                        it.currentDiscountSum
                    )
                }

                prDiscount.text = discPercentAmount
                // Both labels get the same text; the status checks above decide which one is
                // visible.
                disabledPrDiscount.text = discPercentAmount
                prDiscContainer.background =
                    view.context.getDrawable(it.newDrawable)
                tvPrDiscountHint.text = it.hint
            }

            // The number selects which product action the listener performs.
            root.setOnClickListener(
                CartProductClickListener(cartProductVT, 0)
            )
            subscribeWaitlist.setOnClickListener(
                CartProductClickListener(cartProductVT, 3)
            )
            unsubscribeWaitlist.setOnClickListener(
                CartProductClickListener(cartProductVT, 4)
            )
            btnAddToGiftCard.setOnClickListener(
                CartProductClickListener(cartProductVT, 5)
            )
            cbCartProduct.apply {
                setOnClickListener(
                    CartProductClickListener(cartProductVT, 6)
                )
                // The checkbox is set checked on every bind regardless of the model.
                isChecked = true
            }
            btnRemoveProduct.setOnClickListener(
                CartProductClickListener(cartProductVT, 7)
            )
            btnAddProduct.setOnClickListener(
                CartProductClickListener(cartProductVT, 8)
            )
            btnDetails.setOnClickListener(
                CartProductClickListener(cartProductVT, 9)
            )
            // The editor listener gets the item, the binding and this holder, so it can read the
            // typed amount when an editor action fires.
            tip.setOnEditorActionListener(
                CartProductEditorListener(
                    cartProductVT,
                    this,
                    this@CartProductViewHolder
                )

            )
            favButton.setOnClickListener(
                CartProductClickListener(cartProductVT, 1)
            )
            notFavButton.setOnClickListener(
                CartProductClickListener(cartProductVT, 2)
            )

            val patentType = cartProductVT.model.patentType

            patentLabel.updateVisibility(patentType != PatentTypeEnum.None)
            // Text and icon are set even for PatentTypeEnum.None, when patentLabel is hidden.
            val patentText = patentType.getPatentText(view.context)
            tvPatent.text = patentText
            val patentIcon = patentType.getPatentIconRes()
            ivPatent.setImageDrawable(view.context.getDrawable(patentIcon))
        }
    }
}
