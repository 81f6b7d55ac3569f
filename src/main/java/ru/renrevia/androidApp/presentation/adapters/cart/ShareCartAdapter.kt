/*
 * Shows the products of a shared cart, with one layout and one holder type for every entry. Each
 * bind fills the row from the entry's productCartVT and attaches listeners that are handed the
 * entry itself. The row's state (visibility, enabled flags, checkbox) is set again in full on
 * every bind.
 */
package ru.renrevia.androidApp.presentation.adapters.cart

import android.text.InputType
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.CartSharingItemBinding
import ru.renrevia.androidApp.utils.loadImage
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.cart.viewtype.ShareCartVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class ShareCartAdapter : BaseAdapter<ShareCartVT>() {

    override fun onCreateViewHolder(view: View, viewType: Int): BaseHolder<ShareCartVT> {
        return ShareCartViewHolder(view)
    }

    override fun getItemLayout(viewType: Int): Int = R.layout.cart_sharing_item

    inner class ShareCartViewHolder(val view: View) : BaseHolder<ShareCartVT>(view) {

        private val binding by viewBinding(CartSharingItemBinding::bind)
        override fun bind(vt: ShareCartVT) {

            val moreButton = binding.ibMore

            val product = vt.productCartVT

            with(binding) {

                photo.loadImage(product.photoUrl)
                tvIsLiteTitle.text = product.name

                // The two recipe labels depend on recipeInPh in opposite ways, so at most one of
                // them is ever visible.
                recipeLabel.setVisible(product.prescriptionDrug && !product.recipeInPh)
                recipeInPharmacyLabel.setVisible(product.recipeInPh)

                newPrice.text = product.price
                // The per-item price is hidden when the amount is zero or below.
                pricePerItem.setVisible(product.amount > 0)
                pricePerItem.text = product.pricePerItem

                // Input is limited to digits, and the typed value is handled by the editor action
                // listener set below.
                tvQuantity.setText(product.amount.toString())
                tvQuantity.inputType = InputType.TYPE_CLASS_NUMBER

                // An unavailable product shows notAvailable instead of the price, and it loses the
                // checkbox and the quantity controls.
                newPrice.setVisible(product.isAvailable)

                notAvailable.setVisible(!product.isAvailable)
                cbIsLite.isEnabled = product.isAvailable
                cbIsLite.isChecked = product.isSelect

                changeCountContainer.setVisible(product.isAvailable)

                // ibLess is disabled at amount 1, so the buttons cannot lower the count to 0.
                ibLess.isEnabled = product.amount > 1
                ibMore.isEnabled = !product.isMaxQuantity
                // Listeners are set again on every bind, replacing those of the entry the reused
                // view showed before.
                tvQuantity.setOnEditorActionListener(ShareCartEditorActionListener(vt, vt, this, this@ShareCartViewHolder))
                with(binding) {
                    // The second argument tells ShareCartClickListener which control fired: 0 for
                    // ibMore, 1 for ibLess, 2 for the product row.
                    ibMore.setOnClickListener(ShareCartClickListener(vt, 0))
                    ibLess.setOnClickListener(ShareCartClickListener(vt, 1))
                    cbIsLite.setOnClickListener(ShareCartCheckListener(this, vt))
                    llProduct.setOnClickListener(ShareCartClickListener(vt, 2))
                }
            }
        }
    }


}
