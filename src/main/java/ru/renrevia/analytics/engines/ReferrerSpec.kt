/*
 * Identifies what led to an action, defaulting to a button named Checkout.
 */
package ru.renrevia.analytics.engines

data class ReferrerSpec(
    val type: String = "button",
    val identifier: String = "Checkout",
    val screen: EcommerceSpec.Screen,
)
