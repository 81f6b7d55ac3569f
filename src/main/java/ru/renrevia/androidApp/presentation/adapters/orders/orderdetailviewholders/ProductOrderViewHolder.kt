/*
 * Binds one ordered product row in the order detail list. It loads the photo asynchronously, fills
 * in the text fields and splits the cart price into integer and decimal views. Visibility of the
 * badges, price, amount and cart buttons is derived from the product's flags. Clicks on the row,
 * the cart buttons and the badges are routed to the callbacks carried by the OrderProduct item, or
 * open bottom info dialogs.
 */
package ru.renrevia.androidApp.presentation.adapters.orders.orderdetailviewholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.Coil
import coil.request.ImageRequest
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.ProductInOrderItemBinding
import ru.renrevia.androidApp.presentation.screens.core.BottomSheetDialogType
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.androidApp.utils.showBottomInfoDialog
import ru.renrevia.domain.orders.viewtypes.OrderDetailViewType
import ru.renrevia.utils.recycler.BaseHolder

class ProductOrderViewHolder(private val view: View) : BaseHolder<OrderDetailViewType>(view) {
    private val binding by viewBinding(ProductInOrderItemBinding::bind)

    override fun onCreateViewItem(content: OrderDetailViewType) {
        content as OrderDetailViewType.OrderProduct
        binding.productImage.apply {
            // Coil enqueues the request and returns at once, so the image appears after binding
            // completes.
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(content.product.photo)
                    .target(this)
                    .build()
            )
        }
        binding.productName.text = content.product.tradeName
        binding.productBrandVendor.text = content.product.vendor
        binding.productAmount.text = content.product.amountInOrder

        // Destructuring takes component1 as the integer part and component2 as the decimal part,
        // and each view is hidden when its part is an empty string.
        val (priceInt, priceDb) = content.product.cartPrice
        binding.apply {
            // Listeners are reassigned on every bind, so a recycled holder calls back with the
            // currently bound product rather than an earlier one.
            initClickListeners(content)

            integerPricePath.setVisible(priceInt.isNotEmpty())
            decimalPricePath.setVisible(priceDb.isNotEmpty())

            integerPricePath.text = priceInt
            // The decimal part is formatted through the decimal_part string resource instead of
            // being assigned directly like the integer part.
            decimalPricePath.text = view.context.getString(R.string.decimal_part, priceDb)

            // Prices and the notAvailable label are exact opposites, so exactly one of them is
            // visible for any product.
            prices.setVisible(content.product.isAvailable)
            productAmount.setVisible(content.product.amountInOrder.isNotEmpty())
            notAvailable.setVisible(!content.product.isAvailable)

            vitaminsBadge.setVisible(content.product.isPromoVits)
            prescriptionBadge.setVisible(content.product.prescriptionDrug)

            // For an available product exactly one cart button shows, depending on isItemInCart;
            // for an unavailable product both are hidden.
            putToCartButton.setVisible(!content.product.isItemInCart && content.product.isAvailable)
            removeFromCartButton.setVisible(
                content.product.isItemInCart && content.product.isAvailable
            )
        }
    }

    private fun initClickListeners(content: OrderDetailViewType.OrderProduct) {
        binding.apply {
            rootLayout.setOnClickListener {
                content.onProductClick(content.product.id)
            }
            putToCartButton.setOnClickListener { clickedView ->
                clickedView.startAnimation(scaleAnim)
                // Adding passes the whole product object, while removing and opening pass only its
                // id.
                content.onPutAtCartClick(content.product)
            }
            removeFromCartButton.setOnClickListener { clickedView ->
                clickedView.startAnimation(scaleAnim)
                content.onDeleteFromCartClick(content.product.id)
            }
            vitaminsBadge.setOnClickListener {
                // The Vitamin dialog receives the product's extraVits value.
                view.context.showBottomInfoDialog(BottomSheetDialogType.Vitamin(content.product.extraVits))
            }

            prescriptionBadge.setOnClickListener {
                if (content.product.prescriptionDrug)
                    view.context.showBottomInfoDialog(BottomSheetDialogType.PrescriptionDrug) else
                    view.context.showBottomInfoDialog(BottomSheetDialogType.RecipeInPharmacy)
            }
        }
    }
}
