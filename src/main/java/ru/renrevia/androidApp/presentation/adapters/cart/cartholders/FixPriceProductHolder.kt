/*
 * Binds a fixed-price product row in the cart by casting the content to CartVT.FixPriceProduct. It
 * fills the image, name, price, lifetime label and quantity-restriction text, then wires the
 * quantity counter. Every quantity change goes to onCounterButtonClickListener with the product id
 * and the requested amount. Clicks on the row and on the add button both go to
 * onProductItemClickListener with the id and url. The listeners are set again on each bind, so a
 * recycled view always acts on the product it currently shows.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.cartholders

import android.view.View
import android.view.inputmethod.EditorInfo
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.CartFixPriceProductBinding
import ru.renrevia.androidApp.utils.loadImage
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.cart.viewtype.CartVT
import ru.renrevia.utils.formatPrice
import ru.renrevia.utils.recycler.BaseHolder

class FixPriceProductHolder(private val view: View) : BaseHolder<CartVT>(view) {

    private val binding by viewBinding(CartFixPriceProductBinding::bind)

    override fun bind(content: CartVT) {
        with(content as CartVT.FixPriceProduct) {
            with(binding) {
                with(product) {
                    photo.loadImage(photoUrl)
                    textName.text = name
                    productListPrice.text = price
                    mainContainer.setOnClickListener {
                        onProductItemClickListener?.invoke(id, url)
                    }
                    btnAddToCart.setOnClickListener {
                        onProductItemClickListener?.invoke(id, url)
                    }
                    lifeTimeLabel.setVisible(lifeTime.isNotEmpty())
                    // The text is formatted and set even when the label is hidden because lifeTime
                    // is empty.
                    lifeTimeLabel.text = view.context.getString(2131952142, lifeTime)
                    textRestrictionQuantity.text = view.context.getString(
                        2131952144,
                        restrictionQuantity.toString(),
                        priceNumeric.formatPrice()
                    )
                }
            }
            with(binding) {
                // Only plus is disabled at the maximum. Minus is never disabled, so with amount 1
                // it requests 0 and the listener must handle it.
                cartPlusBtn.isEnabled = product.isMaxQuantityReached.not()
                etCount.setText(product.amount.toString())
                cartMinusBtn.setOnClickListener {
                    onCounterButtonClickListener?.invoke(product.id, product.amount - 1)
                }
                cartPlusBtn.setOnClickListener {
                    onCounterButtonClickListener?.invoke(product.id, product.amount + 1)
                }
                etCount.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Empty or non-numeric input falls back to the current amount, e.g. "abc"
                        // with amount 3 sends 3. A negative entry such as "-2" parses and is
                        // passed on unchanged.
                        val inputAmount = etCount.text.toString().toIntOrNull() ?: product.amount
                        onCounterButtonClickListener?.invoke(product.id, inputAmount)
                    }
                    // Returning true consumes every editor action, not only DONE.
                    true
                }
            }
        }
    }
}
