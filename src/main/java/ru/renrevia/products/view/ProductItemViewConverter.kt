/*
 * Builds display strings for product items from string and plural resources.
 */
package ru.renrevia.products.view

import android.content.Context
import java.util.Locale
import kotlin.jvm.JvmStatic
import ru.renrevia.R
import ru.renrevia.base.getLocalizedQuantityString

object ProductItemViewConverter {
    @JvmStatic
    fun getDiscountText(context: Context, isGroup: Boolean?, discount: String?): String {
        // A null or blank discount gives an empty string; isGroup true picks the group template,
        // and false or null picks the single one.
        return if (discount.isNullOrBlank()) ""
        else if (isGroup == true) context.getString(R.string.product_economize_from_template, discount)
        else context.getString(R.string.product_economize_title, discount)
    }

    @JvmStatic
    fun inSetAmount(context: Context, count: Int = 0): String =
            context.getLocalizedQuantityString(Locale("ru", "RU"),
                R.plurals.set_item_count, count, count)
}
