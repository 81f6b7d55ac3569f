/*
 * Static helpers for callers such as data-binding layouts that fill string resources: a rating
 * hint and a formatted total.
 */
package ru.renrevia.screen.pharmacyrate.presentation.view

import android.content.Context

import kotlin.jvm.JvmStatic

import ru.renrevia.R

object PharmacyRateConverter {

    @JvmStatic
    fun rateToHint(context: Context, rate: Int): String {
        // Ratings 1 and 2 get the negative hint; 0, 3 and above get the default one.
        return if (rate in (1..2)) context.getString(R.string.review_hint_negative)
        else context.getString(R.string.review_hint)
    }

    @JvmStatic
    fun total(context: Context, total: Double): String {
        return context.getString(R.string.total_price_for_review, total)
    }
}
