/*
 * Bundles one ordered product with its quantity, referrer and promo codes.
 */
package ru.renrevia.analytics.engines

data class OrderLine(
    val product: ProductSpec,
    val quantity: Int,
    val referrer: ReferrerSpec,
    val promoCodes: ArrayList<String> = arrayListOf(),
)
