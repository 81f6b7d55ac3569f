/*
 * Picks the button label for a result count: the ready string when null, not found at zero,
 * otherwise see offers formatted with the count.
 */
package ru.renrevia.filter.presentation.view

import android.content.Context
import ru.renrevia.R

object FilterViewConverter {
    @JvmStatic
    fun filterCount(content: Context, count: Int?): String = when {
        count == null -> content.getString(R.string.ready)
        count == 0 -> content.getString(R.string.not_found)
        else -> content.resources.getString(R.string.see_offers, count)
    }
}
