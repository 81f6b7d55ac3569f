package ru.renrevia.utils

import ru.renrevia.utils.extensions.getFormatValue

/**
 * A price as the older screens show it: thousands grouped, at most two decimals after a dot
 * (1234.5 gives "1 234.5"); a missing price counts as 0.
 */
fun formatPrice(price: Double): String = price.getFormatValue()

@JvmName("formatPriceOf")
fun Double.formatPrice(): String = formatPrice(this)

fun toPriceString(price: Double?): String = (price ?: 0.0).getFormatValue()

@JvmName("toPriceStringOf")
fun Double?.toPriceString(): String = toPriceString(this)

fun getPriceDoubleFormat(price: Double?): String = toPriceString(price)

@JvmName("getPriceDoubleFormatOf")
fun Double?.getPriceDoubleFormat(): String = toPriceString(this)

fun Double.toPriceFormat(): String = formatPrice(this)
