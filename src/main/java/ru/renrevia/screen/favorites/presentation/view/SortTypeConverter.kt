/*
 * Turns a sort type into its display label, ignoring the direction flag.
 */
package ru.renrevia.screen.favorites.presentation.view

import android.content.Context

import ru.renrevia.R
import ru.renrevia.filter.domain.SortType

object SortTypeConverter {
    @JvmStatic
    fun convertToString(context: Context, sortType: SortType?): String {
        return when {
            // Both directions are matched by equality; for example Name(false) gives the name
            // label. Any other type, or null, falls through to the price label.
            sortType == SortType.Popular(true) || sortType == SortType.Popular(false) -> context.resources.getString(R.string.brands_popular_title)
            sortType == SortType.Name(true) || sortType == SortType.Name(false) -> context.resources.getString(R.string.search_result_sort_name)
            else -> context.resources.getString(R.string.search_result_sort_price)
        }
    }
}
