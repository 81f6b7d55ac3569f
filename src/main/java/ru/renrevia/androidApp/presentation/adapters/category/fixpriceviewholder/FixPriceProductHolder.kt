/*
 * Fills one product card in the fix-price list from a FixPriceVT.ProductItem. Optional labels are
 * shown or hidden depending on whether their data is present, and the price is split into a whole
 * part and a kopeck part. Click callbacks for the card root and its three cart buttons come from
 * the item itself, so the holder keeps no state beyond the view and its binding. Only one of the
 * three cart buttons is visible, chosen from the product's own cart flag and the list-wide
 * isAnyItemInCart flag.
 */
package ru.renrevia.androidApp.presentation.adapters.category.fixpriceviewholder

import android.graphics.Paint
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.FixPriceProductItemBinding
import ru.renrevia.androidApp.utils.applyVisibility
import ru.renrevia.androidApp.utils.loadProductPhoto
import ru.renrevia.domain.category.fixpriceproduct.FixPriceVT
import ru.renrevia.utils.formatPrice
import ru.renrevia.utils.recycler.BaseHolder
import kotlin.math.roundToInt

class FixPriceProductHolder(view: View) : BaseHolder<FixPriceVT>(view) {

    override fun bindContent(content: FixPriceVT) {
        // Only the ProductItem variant may reach this holder; any other FixPriceVT makes the cast
        // throw ClassCastException.
        content as FixPriceVT.ProductItem
        with(binding) {
            val productModel = content.productModel
            productName.text = productModel.name
            productPhoto.loadProductPhoto(productModel.photo)

            productBrand.apply {
                text = productModel.brandText
                applyVisibility(productModel.brandText.isNotEmpty())
            }

            // The properties block appears only when the product has no variants.
            propertiesContainer.applyVisibility(productModel.variantsList.isEmpty())

            dosageTV.apply {
                applyVisibility(productModel.dosage != null)
                text = productModel.dosage
            }

            countTV
                .apply {
                    // A null packing counts as 0 and hides the label, but the text is still set,
                    // so 2.6 would be rounded to 3 pieces.
                    applyVisibility((productModel.packing ?: 0.0) > 0.0)
                    text =
                        holderView.context.getString(
                            R.string.pieces,
                            (productModel.packing ?: 0.0).roundToInt(),
                        )
                }

            cureTV.apply {
                applyVisibility(productModel.formRelease != null)
                text = productModel.formRelease
            }

            val price = productModel.price.formatPrice()
            val formattedOldPrice = productModel.oldPrice.formatPrice()

            oldPrice.apply {
                applyVisibility(productModel.isShowOldPrice)
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                text = holderView.context.getString(
                    R.string.priceWithRubSign,
                    formattedOldPrice,
                )
            }

            // A formatted price of "125.50" puts "125" here and "50" in the kopeck slot via
            // rubWithKop; "125.00" fills the kopeck slot with the plain rub string instead.
            newPrice.text = price.substringBefore(".")
            newPriceKop.text = price
                .substringAfter(".", price)
                .let { toAnalyse ->
                    if (toAnalyse == "00") {
                        holderView.context.getString(R.string.rub)
                    } else {
                        holderView.context.getString(R.string.rubWithKop, toAnalyse)
                    }
                }

            limitTV.text = holderView.context.getString(
                R.string.units,
                productModel.restrictionQuantity
            )

            with(content) {
                root.setOnClickListener { onProductCardClick() }
                addToCartButton.apply {
                    val showBtn = !productModel.isItemsInCart && !isAnyItemInCart
                    applyVisibility(showBtn)
                    setOnClickListener { onTransferToProductDetails() }
                }
                changeItemButton.apply {
                    val showBtn = !productModel.isItemsInCart && isAnyItemInCart
                    applyVisibility(showBtn)
                    setOnClickListener { onTransferToProductDetails() }
                }

                itemInCartButton.apply {
                    applyVisibility(productModel.isItemsInCart)
                    setOnClickListener { onTransferToProductDetails() }
                }
            }
        }
    }

    /**
     * Kept from the constructor argument so bindContent can reach a Context for string resources.
     */
    private val holderView = view

    private val binding by viewBinding(FixPriceProductItemBinding::bind)
}
