/*
 * Binds one gift product row: image, name, vendor, struck-through old price, price split into
 * whole and fraction parts, and drug details. Clicks on the select button and on the whole row
 * each send a GiftActionClickListener with the same product but a different code.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.giftholders

import android.graphics.Paint
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import kotlin.math.roundToInt

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.GiftProductItemBinding
import ru.renrevia.androidApp.utils.loadImage
import ru.renrevia.androidApp.utils.showIf
import ru.renrevia.domain.cart.viewtype.GiftViewType
import ru.renrevia.utils.formatPrice
import ru.renrevia.utils.recycler.BaseHolder

import unnamed.GiftActionClickListener

class ProductGiftHolder(view: View): BaseHolder<GiftViewType>(view) {
    private val binding: GiftProductItemBinding by viewBinding(GiftProductItemBinding::bind)
    private val root = view

    override fun bind(content: GiftViewType) {
        val productType = content as GiftViewType.GiftsProductsViewType
        binding.apply {
            // An empty photo list passes null to loadImage.
            productImage.loadImage(productType.product.photos.getOrNull(0))
            productName.text = productType.product.tradeName
            vendor.showIf(productType.product.vendor.isNotEmpty()).text = productType.product.vendor
            // OR keeps the strike-through flag set when the holder is rebound, instead of toggling
            // it.
            priceOld.paintFlags = priceOld.paintFlags or (Paint.STRIKE_THRU_TEXT_FLAG)

            priceOld.text = root.context.getString(R.string.product_price, productType.product.oldPrice)

            val price = productType.product.price.formatPrice()

            // For "123.45" this shows "123" and the fraction "45"; with no "." both parts get the
            // whole string.
            this.price.text = price.substringBefore(".")
            priceFraction.text = root.context.getString(R.string.product_price_with_fraction, price.substringAfter("."))
            selectButton.apply {
                showIf(productType.isSelectable)
                // Code 0 marks the select button; the row click below uses 1.
                setOnClickListener(GiftActionClickListener(productType, 0))
            }
            root.setOnClickListener(GiftActionClickListener(productType, 1))
            val dosage = productType.product.goodNaming?.dosage
            val amount = productType.product.goodNaming?.packCount
            // The short cure name wins; the full name is used only when it is null.
            val properties = productType.product.goodNaming?.cureShortName ?: productType.product.goodNaming?.cureName

            this.dosage.showIf(dosage != null).text = dosage
            // A null pack count counts as 0 and hides the view; 2.6 shows as 3.
            count.showIf((amount ?: 0.0) > 0.0).text =  root.context.getString(R.string.drug_in_box, (amount ?: 0.0).roundToInt())
            cure.showIf(properties != null).text = properties
        }
    }
}
