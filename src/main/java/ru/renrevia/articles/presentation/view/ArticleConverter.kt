/*
 * Builds the action button text for data binding from the resolved action type, returning an empty
 * string for null or any other case.
 */
package ru.renrevia.articles.presentation.view

import android.content.Context
import ru.renrevia.R
import ru.renrevia.articles.presentation.viewmodel.ActionInfoResolution

object ArticleConverter {

    @JvmStatic
    fun articleButton(context: Context, value: ActionInfoResolution?) =
        when (value) {
            is ActionInfoResolution.Content.SingleProducts -> context.getString(
                R.string.add_to_cart, value.product.price)
            is ActionInfoResolution.Content.Products -> context.getString(R.string.go_to_cart)
            is ActionInfoResolution.Content.Brand -> context.getString(R.string.go_to_brand, value.brand.originalName)
            is ActionInfoResolution.Content.Set -> context.getString(R.string.add_to_cart,
                value.products.first().price)
            else -> ""
        }
}
