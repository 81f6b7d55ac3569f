/*
 * Pairs a product id with a claims organization that may be null.
 */
package ru.renrevia.domain.product.models

data class ProductCardModel(
    val id: String,
    val claimsOrganizationModel: ClaimsOrganizationModel?
)
