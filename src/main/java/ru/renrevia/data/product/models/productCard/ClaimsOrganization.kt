/*
 * Models a record of optional text fields and a list of strings.
 */
package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so missing keys still decode.
 */
@Serializable
data class ClaimsOrganization(
    val nameClaims: String? = null,
    val countryClaims: String? = null,
    val addressClaims: String? = null,
    val numberClaims: String? = null,
    val emailClaims: String? = null,
    val websiteClaims: String? = null,
    val websiteClaimsUrls: List<String>? = null,
)
