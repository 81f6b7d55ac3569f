/*
 * Formats product button labels from string resources: an add-to-cart price label that is empty
 * when the price is null, and a go-to-cart label whose count defaults to 0.
 */
package ru.renrevia.screen.product.presentation.view

import android.content.Context
import ru.renrevia.R

object ProductConverter {

    @JvmStatic
    fun addToCartPrice(
        context: Context,
        price: Float?
    ) = price?.let {
        context.getString(
            R.string.add_to_cart,
            price
        )
    }.orEmpty()

    @JvmStatic
    fun goToCartCount(
        context: Context,
        count: Int = 0
    ) = context.getString(R.string.product_go_to_cart, count)

}
