/*
 * Builds the vitamin-amount history text from a plural resource under a fixed Russian locale. The
 * count both picks the plural form and fills the format argument.
 */
package ru.renrevia.screen.profilevitaminshistory.presentation.viewmodel

import android.content.Context

import java.util.Locale

import ru.renrevia.R
import ru.renrevia.base.getLocalizedQuantityString

object VitaminsViewConvert {

    @JvmStatic
    fun vitaminAmountHistoryConvertProfile(context: Context, count: Int = 0): String {
        val plurals = R.plurals.vitamins_amount_history
        return context.getLocalizedQuantityString(Locale("ru", "RU"), plurals, count, count)
    }
}
