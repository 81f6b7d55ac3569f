/*
 * Serializable contact details of a claims organization; every field is optional and decodes to
 * null when its key is missing, including the list of website URLs.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ClaimsOrganization(
    val nameClaims: String? = null,
    val countryClaims: String? = null,
    val addressClaims: String? = null,
    val numberClaims: String? = null,
    val emailClaims: String? = null,
    val websiteClaims: String? = null,
    val websiteClaimsUrls: List<String>? = null
)
