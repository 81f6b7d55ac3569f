/*
 * Builds display strings for vitamin amounts from plural resources, always with a fixed Russian
 * locale passed to the shared helper, and derives the percent label from the profile phrase.
 */
package ru.renrevia.screen.profile.presentation.viewmodel

import android.content.Context

import java.util.Locale

import kotlin.jvm.JvmStatic

import ru.renrevia.R
import ru.renrevia.base.getLocalizedQuantityString

object VitaminsViewConvert {

    @JvmStatic
    fun vitaminAmountConvertProfile(context: Context, count: Int = 0): String {
        return context.getLocalizedQuantityString(
                Locale("ru", "RU"),
                R.plurals.vitamins_amount_template,
                count,
                count
        )

    }

    @JvmStatic
    fun vitaminAmountReceivedConvert(context: Context, count: Int = 0): String {
        return context.getLocalizedQuantityString(
                Locale("ru", "RU"),
                R.plurals.vitamins_amount_received_template,
                count,
                count
        )
    }

    @JvmStatic
    fun vitaminAmountReceivedIn7DaysConvert(context: Context, count: Int = 0): String {
        return context.getLocalizedQuantityString(
                Locale("ru", "RU"),
                R.plurals.vitamins_amount_received_in_7_days_template,
                count,
                count
        )
    }

    /**
     * Reuses the profile phrase, so editing that template changes this text too; for count 10 the
     * result is the phrase for 10 followed by " = 1%".
     */
    @JvmStatic
    fun vitaminAmountInPercent(context: Context, count: Int = 0): String {
        return vitaminAmountConvertProfile(
                context,
                count
        ) + " = 1%"
    }



}
