/*
 * Sums any iterable's BigDecimal selector results by delegating to sumOf.
 */
package ru.renrevia.screen.orderlist.domain.model

import java.math.BigDecimal

fun <T> Iterable<T>.sumByBigDecimal(selector: (T) -> BigDecimal) =
    sumOf(selector)
