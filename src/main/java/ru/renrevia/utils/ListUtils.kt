/*
 * Returns a product's 1-based position in a list, or 0 when it is absent, using equals and the
 * first match.
 */
package ru.renrevia.utils

import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ShortProductModel

fun List<Pair<MainProductModel?, MainProductModel?>>.getElementIndex(
    element: MainProductModel
): Int {
    // Null seconds keep their slot: in [(a, null), (b, c)], c returns 4.
    val index = this.flatMap { listOf(it.first, it.second) }.indexOf(element)

    return if (index >= 0) index + 1 else 0
}

fun List<ShortProductModel>.getElementIndex(
    element: ShortProductModel
): Int {
    val index = this.indexOf(element)

    return if (index >= 0) index + 1 else 0
}
