package ru.renrevia.screen.favorites.presentation.view

import android.content.Context

import ru.renrevia.R

object FavoritesConverter {
    /**
     * The number of goods in a favourites list, as its row shows it; no count reads as none.
     */
    @JvmStatic
    fun getItemsCount(context: Context, count: Int?): String {
        val amount = count ?: 0
        return context.resources.getQuantityString(R.plurals.n_items, amount, amount)
    }
}
