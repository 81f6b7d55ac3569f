/*
 * Fills one deferred product row of the cart list from a CartVT.CartDeferredProduct, covering
 * background, image, name, badges, prices with discount, availability and waitlist controls.
 * Visibility for these views is recomputed on each bind, and the checkbox is reset to unchecked,
 * so a recycled row does not keep the previous item's state. Clicks on the row, checkbox, favorite
 * and waitlist buttons go to the item's nullable itemClick callback along with the product model.
 * When itemClick is null, those clicks do nothing.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.cartholders

import android.graphics.Paint
import android.view.View
import android.widget.CheckBox
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.CartDeferredItemBinding
import ru.renrevia.androidApp.presentation.adapters.core.productitem.getDiscountColorRes
import ru.renrevia.androidApp.presentation.adapters.core.productitem.getDiscountIconRes
import ru.renrevia.androidApp.utils.loadImage
import ru.renrevia.androidApp.utils.product.getPatentIconRes
import ru.renrevia.androidApp.utils.product.getPatentText
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.data.core.model.product.PatentTypeEnum
import ru.renrevia.domain.cart.viewtype.CartVT
import ru.renrevia.domain.core.models.DiscountType
import ru.renrevia.utils.recycler.BaseHolder

class CartDeferredItemViewHolder(private val view: View) : BaseHolder<CartVT>(view) {

    private val binding by viewBinding(CartDeferredItemBinding::bind)

    override fun bind(content: CartVT) {
        // Throws ClassCastException if the adapter routes any other CartVT variant here.
        val model = content as CartVT.CartDeferredProduct
        val isDownSpace = model.isLastBackgroundDown
        val product = model.model

        // Only a row flagged as the last one gets the item background drawable; the others stay
        // transparent and show a bottom border instead.
        val background = if (isDownSpace) {
            R.drawable.item_bg_drawable
        } else {
            R.drawable.transparent
        }
        val borderVisible = !isDownSpace
        binding.bottomBorder.setVisible(borderVisible)
        binding.root.setBackgroundResource(background)
        with(binding) {
            loadImage(photo, product.photoUrl)
            productName.text = product.name
            // A product with recipeInPh shows only the pharmacy-recipe label, even when
            // prescriptionDrug is also true.
            recipeLabel.setVisible(product.prescriptionDrug && !product.recipeInPh)
            recipeInPharmacyLabel.setVisible(product.recipeInPh)

            // The badge container is hidden only when there is no prescription flag, no pharmacy
            // recipe and no patent.
            val badgesVisible = product.prescriptionDrug ||
                    product.recipeInPh ||
                    product.patentType != PatentTypeEnum.None
            badgesContainer.setVisible(badgesVisible)

            checkBox.isEnabled = product.isAvailable
            // The checkbox always starts unchecked on bind; its checked state is not taken from
            // the model.
            checkBox.isChecked = false

            // Kits show neither favorite button, since both flags require isKit to be false.
            val isInFavoriteMode = product.isInFav && !product.isKit
            favButton.setVisible(isInFavoriteMode)

            val isNotFavoriteMode = !product.isInFav && !product.isKit
            notFavButton.setVisible(isNotFavoriteMode)
            shortShelfLifeLabel.setVisible(product.isLifeTimeLabelVisible)
            // The text is filled even when the label is hidden.
            shortShelfLifeLabel.text = view.context.getString(R.string.product_item_life_time_label,
                product.lifeTime
            )
        }
        with(binding) {
            val oldPriceVisible = !product.oldPrice.isNullOrEmpty()
            oldPrice.setVisible(oldPriceVisible)
            oldPrice.text = product.oldPrice
            // OR-ing the flag keeps any existing paint flags and stays harmless when a recycled
            // view already has strike-through.
            oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            price.text = product.price
        }
        with(binding) {
            percentDiscount.text = view.context.getString(R.string.product_item_percent_discount_label,
                product.discountType.percent)
            // Despite its name, this flag is the visibility: the badge shows only for a known
            // discount type with a non-empty old price.
            val gone = product.discountType != DiscountType.Unknown &&
                    !product.oldPrice.isNullOrEmpty()
            percentDiscount.setVisible(gone)
            val discountIconRes = product.discountType.getDiscountIconRes()
            percentDiscount.background = view.context.getDrawable(discountIconRes)
            val discountColorRes = product.discountType.getDiscountColorRes()
            percentDiscount.setTextColor(view.context.getColor(discountColorRes))
        }
        with(binding) {
            root.setOnClickListener {
                model.itemClick?.onItemClick(model.model)
            }
            subscribeWaitlist.setOnClickListener {
                model.itemClick?.onWaitlistClick(model.model)
            }
            unsubscribeWaitlist.setOnClickListener {
                model.itemClick?.onDeleteFromPharmacyCallback(model.model)
            }
            analogsButton.setOnClickListener {
                model.itemClick?.onListAnalogsClick(model.model)
            }
            // The click fires after the toggle, so isChecked is the new state the user just chose.
            checkBox.setOnClickListener {
                model.itemClick?.onProductCheckedChangeAction(model.model, (it as CheckBox).isChecked)
            }
            favButton.setOnClickListener {
                model.itemClick?.onIsFavoritesClick(model.model)
            }
            notFavButton.setOnClickListener {
                model.itemClick?.onNotFavoritesClick(model.model)
            }
        }
        with(binding) {
            // Unavailable products swap the price block for the unavailable block.
            priceContainer.setVisible(product.isAvailable)
            unvailableContainer.setVisible(!product.isAvailable)
            // A non-empty incomingString shows the top notice and the date and hides the plain
            // not-available text; an empty one does the reverse.
            notAvailableTop.setVisible(product.incomingString.isNotEmpty())
            notAvailable.setVisible(product.incomingString.isEmpty())
            informItemAvailable.setVisible(product.notifyAppearance)
            incomingDate.setVisible(product.incomingString.isNotEmpty())
            incomingDate.text = product.incomingString
            // Group products show neither waitlist button; for others, notifyAppearance picks
            // unsubscribe over subscribe.
            subscribeWaitlist.setVisible(!product.notifyAppearance && !product.isGroupProduct)
            unsubscribeWaitlist.setVisible(product.notifyAppearance && !product.isGroupProduct)
        }
        with(binding) {
            val patentType = product.patentType
            // The patent label is hidden for None, but its text and icon are still set.
            patentLabel.setVisible(patentType != PatentTypeEnum.None)
            patentText.text = getPatentText(patentType, view.context)
            val patentIconRes = patentType.getPatentIconRes()
            patentIcon.setImageDrawable(view.context.getDrawable(patentIconRes))
        }
    }
}
