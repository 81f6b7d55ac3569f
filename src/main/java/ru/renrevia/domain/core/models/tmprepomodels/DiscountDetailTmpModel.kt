/*
 * Carries one optional discount URL, which is null when omitted.
 */
package ru.renrevia.domain.core.models.tmprepomodels

data class DiscountDetailTmpModel(
    val discountUrl: String? = null
)
