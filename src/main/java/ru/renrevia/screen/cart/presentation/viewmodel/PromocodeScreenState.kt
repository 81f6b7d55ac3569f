/*
 * Models the cart screen's promocode section as a closed set of states, so a `when` over them can
 * be exhaustive. InitValue carries discounts keyed by string, and every other state carries a
 * promocode.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import ru.renrevia.screen.cart.domain.model.DiscountInfo

sealed class PromocodeScreenState {

    data class InitValue(
        val discounts: Map<String, DiscountInfo>,
    ) : PromocodeScreenState()

    data class Empty(
        val promocode: String = "",
    ) : PromocodeScreenState()

    data class Applied(
        val promocode: String,
        val text: String? = null,
    ) : PromocodeScreenState()

    @Deprecated("To be removed. not used")
    data class Checked(
        val promocode: String,
        val text: String? = null,
    ) : PromocodeScreenState()

    data class Canceled(
        val promocode: String,
    ) : PromocodeScreenState()

    /**
     * cause is nullable, so an invalid promocode can be reported without any reason text.
     */
    data class Invalid(
        val promocode: String,
        val cause: String?,
    ) : PromocodeScreenState()

}
