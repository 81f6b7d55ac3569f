/*
 * Builds the reviews-count label with the Russian locale, whatever the device locale is. The count
 * serves as both the plural selector and the format argument, and a null count gives an empty
 * string.
 */
package ru.renrevia.screen.pharmacyreview.presentation.view

import android.content.Context
import kotlin.jvm.JvmStatic
import ru.renrevia.R
import ru.renrevia.base.getLocalizedQuantityString
import java.util.Locale

object AutoDestReviewViewConverter {

    @JvmStatic
    fun reviewersSubstring(context: Context, reviewersCount: Int?): String {
        return if (reviewersCount != null)
            context.getLocalizedQuantityString(Locale("ru", "RU"), R.plurals.reviews_count, reviewersCount, reviewersCount)
        else
            ""
    }
}
