/*
 * Renders waitlist subscriptions as product rows, each bound from a SubscriptionVT whose product
 * already carries every text value and visibility flag. Binding does not compute anything itself:
 * onCreateViewItem walks the badge, listener, image, text and button steps. Each step reads
 * straight from content.product. Every click is forwarded to a lambda stored on the same
 * SubscriptionVT together with its product, or opens a bottom info dialog. Row identity for list
 * diffing is the product's itemId.
 */
package ru.renrevia.androidApp.presentation.adapters.favorites

import android.graphics.Paint
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.WaitProductItemBinding
import ru.renrevia.androidApp.presentation.screens.core.BottomSheetDialogType
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.androidApp.utils.showBottomInfoDialog
import ru.renrevia.domain.favorites.viewtype.SubscriptionVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class WaitListAdapter : BaseAdapter<SubscriptionVT>() {

    override fun getLayout(viewType: Int): Int {
        return R.layout.wait_product_item
    }

    override fun isItemsTheSame(oldItem: SubscriptionVT, newItem: SubscriptionVT): Boolean {
        super.isItemsTheSame(oldItem, newItem)
        // Identity rests only on itemId, so a row whose price or availability changed but whose
        // itemId stayed the same still counts as the same item.
        return oldItem.product.itemId == newItem.product.itemId
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<SubscriptionVT> {
        return WaitItemHolder(view)
    }


    inner class WaitItemHolder(
        private val view: View,
    ) : BaseHolder<SubscriptionVT>(view) {

        private val binding by viewBinding(WaitProductItemBinding::bind)

        /**
         * Every bind replaces all listeners, so the lambdas always capture the current content and
         * not one left over from an earlier recycled row.
         */
        override fun onCreateViewItem(content: SubscriptionVT) {
            setVisibleMark(content)
            setOnClickListeners(content)
            loadImages(content)
            setText(content)
            setVisibleBuyButton(content)
        }

        private fun setText(content: SubscriptionVT) = with(binding) {
            productName.text = content.product.itemName
            productBrandVendor.text = content.product.vendor

            productBrandVendor.setVisible(content.product.isVendorVisible)
            // notAvailable and groupPriceTitle are driven by the same flag in opposite directions,
            // so exactly one of them is shown.
            notAvailable.setVisible(!content.product.isAvailable)
            groupPriceTitle.setVisible(content.product.isAvailable)

            // The price and old-price texts are written even when their views are hidden.
            groupPriceTitle.text = content.product.price
            oldPriceTextView.setVisible(content.product.isOldPriceVisible)
            oldPriceTextView.text = content.product.oldPriceText
            discountTextView.setVisible(content.product.isDiscountVisible)
            discountTextView.text = content.product.discountText

            // OR-ing keeps the view's existing paint flags, and applying it again on rebind leaves
            // them unchanged.
            oldPriceTextView.paintFlags =
                oldPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        private fun setVisibleMark(content: SubscriptionVT) = with(binding) {

            vitaminsBadge.setVisible(content.product.isVitsBadgeVisible)
            fundBadge.setVisible(content.product.isFundBadgeVisible)
            prescriptionBadge.setVisible(content.product.isPrescriptionBadgeVisible)

        }

        private fun setVisibleBuyButton(content: SubscriptionVT) = with(binding) {
            removeFromCartButton.setVisible(content.product.isRemoveButtonVisible)
            putToCartButton.setVisible(content.product.isPutButtonVisible)
        }

        private fun loadImages(content: SubscriptionVT) = with(binding) {
            // Visibility and loading are independent, so the URL is loaded even when the image
            // view is hidden.
            productImage.setVisible(content.product.isPhotoVisible)

            val url = content.product.photoUrl
            productImage.load(url) {}
        }

        private fun setOnClickListeners(content: SubscriptionVT) = with(binding) {
            vitaminsBadge.setOnClickListener {
                view.context.showBottomInfoDialog(
                    BottomSheetDialogType.Vitamin(content.product.vitaminsToBeCredited)
                )
            }

            removeFromCartButton.setOnClickListener {
                content.onDeleteFromCart.invoke(content.product)
            }
            putToCartButton.setOnClickListener {
                content.onAddInCart.invoke(content.product)
            }
            // This whole-row click forwards the product to onProductClick; child views with their
            // own listeners handle their own taps instead.
            view.setOnClickListener {
                content.onProductClick.invoke(content.product)
            }
            removeFromWaitlistButton.setOnClickListener {
                content.onDeleteWaitList.invoke(content.product)
            }
            fundBadge.setOnClickListener {
                view.context.showBottomInfoDialog(BottomSheetDialogType.Found)
            }

            prescriptionBadge.setOnClickListener {
                // The dialog type depends on the product flag: true opens PrescriptionDrug, false
                // opens RecipeInPharmacy.
                if (content.product.isPrescriptionDrug) {
                    view.context.showBottomInfoDialog(BottomSheetDialogType.PrescriptionDrug)
                } else {
                    view.context.showBottomInfoDialog(BottomSheetDialogType.RecipeInPharmacy)
                }
            }

        }


    }
}
