/*
 * Formats cart-screen values into display strings and drawables. Counts use Russian plural rules,
 * checkout state is checked against a minimum order price, and promocode results become messages
 * and icons. The object keeps no state, and its methods are static for Java and binding
 * expressions.
 */
package ru.renrevia.screen.cart.presentation.view

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

import java.util.Locale

import kotlin.jvm.JvmStatic
import kotlin.math.absoluteValue

import ru.renrevia.R
import ru.renrevia.base.getLocalizedQuantityString
import ru.renrevia.base.commonapi.response.VitaminsInfo
import ru.renrevia.screen.cart.presentation.viewmodel.PromocodeScreenState

object CartViewConverter {
    @JvmStatic
    fun titleConvert(context: Context, count: Int?): String {
        // A null or zero count shows the plain section title without a number.
        return if (count == null || count == 0) {
            context.getString(R.string.cart_section)
        } else {
            // Plurals follow Russian rules whatever the device locale. The count is passed twice:
            // once to pick the plural form and once as the format argument.
            context.getLocalizedQuantityString(
                Locale("ru", "RU"),
                R.plurals.cart_title_with_count,
                count,
                count
            )
        }
    }

    @JvmStatic
    fun vitaminAmountConvert(context: Context, vitaminsInfo: VitaminsInfo?): String {
        // Missing info is shown as a zero balance.
        val count = vitaminsInfo?.vitBalance ?: 0
        return context.getLocalizedQuantityString(
            Locale("ru", "RU"),
            R.plurals.vitamins_amount,
            count,
            count
        )
    }

    @JvmStatic
    fun extraVitamins(context: Context, count: Int = 0): String {
        return context.getLocalizedQuantityString(
            Locale("ru", "RU"),
            R.plurals.vitamins_extra_get,
            count,
            count
        )
    }

    @JvmStatic
    fun vitaminAppliedAmountConvert(context: Context, vitaminsInfo: VitaminsInfo?): String {
        val amountUsed = vitaminsInfo?.vitaminsUsed ?: 0
        // A null or zero rate falls back to 10, so the division cannot be by zero. Integer
        // division truncates: 255 used at 10 per percent shows 25.
        val vitaminsPerPercent =
            vitaminsInfo?.vitaminsPerPercent?.run { if (this == 0) 10 else this } ?: 10
        return context.getString(
            R.string.vitamins_applied_amount,
            amountUsed,
            amountUsed / vitaminsPerPercent
        )
    }

    @JvmStatic
    fun checkoutLabel(
        context: Context, total: Double?,
        minLimit: Double?,
        isShowMinimumOrderPriceWarning: Boolean
    ): String {
        // If either value is missing, the label is empty.
        if (total == null || minLimit == null) return ""
        return when {
            // Checkout is blocked when the warning is enabled and the total does not exceed the
            // minimum. The label shows the shortfall: total 800 with minimum 1000 shows 200. An
            // equal total shows 0 and is still blocked.
            isShowMinimumOrderPriceWarning && (total - minLimit) <= 0 -> {
                context.getString(R.string.checkout_blocked, (total - minLimit).absoluteValue)
            }
            else -> {
                context.getString(R.string.checkout, total)
            }
        }
    }

    /**
     * This is the exact complement of the blocked branch in checkoutLabel, so the button state and
     * the label always agree. Total 1200 with minimum 1000 is allowed.
     */
    @JvmStatic
    fun checkoutIsAllowed(
        total: Double?,
        minLimit: Double?,
        isShowMinimumOrderPriceWarning: Boolean
    ) = total == null || minLimit == null || !isShowMinimumOrderPriceWarning || !((total - minLimit) <= 0)

    @JvmStatic
    fun minimumAlert(
        context: Context, total: Double?,
        minLimit: Double?,
        isShowMinimumOrderPriceWarning: Boolean
    ) =
        if (isShowMinimumOrderPriceWarning && total != null && minLimit != null) {
            context.getString(R.string.min_alert, minLimit)
        } else ""

    @JvmStatic
    fun promocodeError(context: Context, textError: String?): String {
        return when {
            textError == null -> {
                context.getString(R.string.promocode_invalid)
            }
            // Server text is shown only when it contains a Cyrillic letter, with double quotes
            // removed. Because "." does not cross line breaks, multi-line text falls through to
            // the generic message.
            textError.matches(Regex(".*\\p{InCyrillic}.*")) -> {
                textError.replace("\"", "")
            }
            else -> {
                context.getString(R.string.promocode_invalid)
            }
        }
    }

    /** The line under the promocode field: the applied code's text, or why the code was refused. */
    @JvmStatic
    fun promocodeStateConvert(context: Context, state: PromocodeScreenState?): String = when (state) {
        is PromocodeScreenState.Applied -> state.text ?: context.getString(R.string.promocode_valid)
        is PromocodeScreenState.Invalid -> promocodeError(context, state.cause)
        else -> ""
    }

    /** The promocode field's end icon: a check for an applied code, an alert for a refused one. */
    @JvmStatic
    fun promocodeStateIconConvert(context: Context, state: PromocodeScreenState?): Drawable? = when (state) {
        is PromocodeScreenState.Applied -> ContextCompat.getDrawable(context, R.drawable.ic_check_circle)
        is PromocodeScreenState.Invalid -> ContextCompat.getDrawable(context, R.drawable.ic_alert_24)
        else -> null
    }
}
