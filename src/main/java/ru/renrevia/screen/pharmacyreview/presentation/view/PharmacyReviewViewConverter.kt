/*
 * Turns an optional review count into a plural phrase using Russian plural rules whatever the
 * device locale is, and returns an empty string for null. @JvmStatic lets Java code call it as a
 * static method.
 */
package ru.renrevia.screen.pharmacyreview.presentation.view

import android.content.Context

import java.util.Locale

import kotlin.jvm.JvmStatic

import ru.renrevia.R
import ru.renrevia.base.getLocalizedQuantityString

object PharmacyReviewViewConverter {

    @JvmStatic
    fun reviewersSubstring(context: Context, reviewersCount: Int?): String =
        reviewersCount?.let {
            context.getLocalizedQuantityString(
                Locale("ru", "RU"),
                R.plurals.reviews_count,
                it,
                it
            )
        } ?: ""
}
