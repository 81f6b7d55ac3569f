/*
 * Orders promo codes with used ones first, then those with an error, then the rest. isUsed is
 * checked before hasError, so a used code that also has an error still ranks first.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlin.comparisons.compareValues
import ru.renrevia.domain.cart.models.CartPromoCodeModel

internal class CreateOrderViewModelPromoComparator : Comparator<CartPromoCodeModel> {
    override fun compare(a: CartPromoCodeModel, b: CartPromoCodeModel): Int {
        val ai = if (a.isUsed) 1 else if (a.hasError) 2 else 3
        val bi = if (b.isUsed) 1 else if (b.hasError) 2 else 3
        return compareValues(ai, bi)
    }
}
