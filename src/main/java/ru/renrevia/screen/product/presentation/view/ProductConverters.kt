/*
 * Formats product labels for data binding: a set-size header in plural form under a fixed Russian
 * locale, and a brand caption. Both return an empty string for null input.
 */
package ru.renrevia.screen.product.presentation.view

import android.content.Context
import ru.renrevia.R
import ru.renrevia.base.getLocalizedQuantityString
import java.util.Locale

object ProductConverters {

    @JvmStatic
    fun setCount(
        context: Context,
        count: Int?
    ) = if (count == null) ""
    else context.getLocalizedQuantityString(
        Locale("ru", "RU"),
        R.plurals.set_header,
        count,
        count
    )

    @JvmStatic
    fun brandCaption(
        context: Context,
        name: String?
    ) = if (name == null) ""
    else context.resources.getString(R.string.brand_caption, name)

}
