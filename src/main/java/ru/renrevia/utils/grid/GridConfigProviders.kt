/*
 * Builds a non-custom GridConfig whose minimum item width is the product card dimension in pixels,
 * truncated to an integer.
 */
package ru.renrevia.utils.grid

import android.content.Context
import ru.renrevia.R

object GridConfigProviders {

    @JvmStatic
    fun getConfig(context: Context): GridConfig = GridConfig(
        custom = false,
        minItemWidth = context.resources.getDimension(R.dimen.product_card_min_width).toInt()
    )

}
