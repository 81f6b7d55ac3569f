/*
 * Builds localized product-card and placeholder texts from the app's string and plural resources.
 * Plural texts use a locale that is read once, on first use, so later changes to the default
 * locale are not picked up. Some methods nest others: formatProfit embeds getNonZeroCountText, and
 * getQuantityMessage embeds getCountText.
 */
package ru.renrevia.androidApp.utils.resources

import ru.renrevia.androidApp.App
import ru.renrevia.androidApp.R
import ru.renrevia.utils.getQuantityStringInLocale
import ru.renrevia.utils.managers.resourses.IResourceProvider
import java.util.Locale

class AndroidResourceProvider(
    private val context: App
) : IResourceProvider {

    private val locale: Locale by lazy { Locale.getDefault() }

    fun formatProfit(count: Int, profit: String): String {
        // When count is 0 the count slot gets an empty string; for example, formatProfit(0, "50")
        // still formats the cashback string with "" as its first argument.
        return context.getString(R.string.product_card_cashback, getNonZeroCountText(count), profit).orEmpty()
    }

    fun getBonusText(cashback: Double, alternative: Double): String {
        // Cashback takes precedence: (3.0, 5.0) gives the plain bonus text, (0.0, 5.0) gives the
        // alternative text, and both ≤ 0 give "".
        return when {
            cashback > 0 -> context.getString(R.string.product_card_bonus, cashback).orEmpty()
            alternative > 0 -> context.getString(R.string.product_card_bonus_alternative, alternative).orEmpty()
            else -> ""
        }
    }

    fun getPlaceholderText(): String {
        return context.getString(R.string.placeholder_text).orEmpty()
    }

    fun getPlaceholderHint(): String {
        return context.getString(R.string.placeholder_description).orEmpty()
    }

    fun getCountText(selectedCount: Int): String {
        return context.getQuantityStringInLocale(locale, R.plurals.product_count, selectedCount, selectedCount).orEmpty()
    }

    fun getNonZeroCountText(selectedCount: Int): String {
        return when {
            // Negative counts also take this branch; only exactly 0 yields "".
            selectedCount != 0 -> {
                context.getQuantityStringInLocale(locale, R.plurals.non_zero_product_count, selectedCount, selectedCount).orEmpty()
            }
            else -> ""
        }
    }

    fun getNumberText(number: Int): String {
        return context.getString(R.string.token_number, "$number").orEmpty()
    }

    fun getQuantityMessage(quantity: Int): String {
        return context.getString(R.string.not_enough_product, getCountText(quantity)).orEmpty()
    }
}
