/*
 * Binds a gift product row in an order. It loads the photo, fills the name, amount and price
 * texts, toggles the badges, availability and cart buttons, and wires click callbacks carried by
 * the item itself. All listeners are replaced on each onCreateViewItem call, so every click
 * handler acts on the item from the latest bind.
 */
package ru.renrevia.androidApp.presentation.adapters.orders.orderdetailviewholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.GiftProductInOrderItemBinding
import ru.renrevia.androidApp.presentation.screens.core.BottomSheetDialogType
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.androidApp.utils.showBottomInfoDialog
import ru.renrevia.domain.orders.viewtypes.OrderDetailViewType
import ru.renrevia.utils.recycler.BaseHolder

class GiftProductOrderViewHolder(
    private val view: View,
) : BaseHolder<OrderDetailViewType>(view) {

    private val binding by viewBinding<GiftProductInOrderItemBinding>()

    override fun onCreateViewItem(content: OrderDetailViewType) {
        // createHolder builds this holder only for GIFT_PRODUCT_VIEW_TYPE, which getItemViewType
        // gives only to GiftOrderProduct items, so the cast holds for rows routed through
        // OrderDetailAdapter.
        val product = (content as OrderDetailViewType.GiftOrderProduct)
        binding.apply {
            productImage.load(product.product.photo)
            productName.text = product.product.tradeName
            productAmount.text = product.product.amountInOrder
            initClickListeners(product)
            // The integer price and the old price are shown only when cartPrice.first is
            // non-empty. With an empty first part both stay hidden, although their texts are still
            // set below.
            integerPricePath.setVisible(product.product.cartPrice.first.isNotEmpty())
            oldPrice.setVisible(product.product.cartPrice.first.isNotEmpty())
            integerPricePath.text = product.product.price.first
            decimalPricePath.text =
                view.context.getString(R.string.decimal_part, product.product.price.second)
            oldPrice.text =
                view.context.getString(R.string.price_with_rouble, product.product.cartPriceStr)
            // When isAvailable is false, the prices block and both cart buttons are hidden and
            // notAvailable shows. When it is true, exactly one of putToCartButton and
            // removeFromCartButton is visible, chosen by isItemInCart.
            prices.setVisible(product.product.isAvailable)
            productAmount.setVisible(product.product.amountInOrder.isNotEmpty())
            notAvailable.setVisible(!product.product.isAvailable)
            vitaminsBadge.setVisible(product.product.isPromoVits)
            prescriptionBadge.setVisible(product.product.prescriptionDrug)
            putToCartButton.setVisible(!product.product.isItemInCart && product.product.isAvailable)
            removeFromCartButton.setVisible(product.product.isItemInCart && product.product.isAvailable)
        }
    }

    private fun initClickListeners(content: OrderDetailViewType.GiftOrderProduct) {
        binding.apply {
            // Set again on every bind, so a recycled holder reports the current product's id
            // rather than the one it first showed.
            rootLayout.setOnClickListener {
                content.onProductClick(content.product.id)
            }
            putToCartButton.setOnClickListener {
                it.startAnimation(scaleAnim)
                content.onPutAtCartClick(content.product)
            }
            removeFromCartButton.setOnClickListener {
                it.startAnimation(scaleAnim)
                content.onDeleteFromCartClick(content.product.id)
            }
            vitaminsBadge.setOnClickListener {
                view.context.showBottomInfoDialog(BottomSheetDialogType.Vitamin(content.product.extraVits))
            }
            prescriptionBadge.setOnClickListener {
                if (content.product.prescriptionDrug)
                    view.context.showBottomInfoDialog(type = BottomSheetDialogType.PrescriptionDrug)
                else view.context.showBottomInfoDialog(type = BottomSheetDialogType.RecipeInPharmacy)
            }
        }
    }
}
