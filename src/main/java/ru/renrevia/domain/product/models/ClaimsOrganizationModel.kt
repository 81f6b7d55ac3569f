/*
 * Immutable claims-organization contact details; websiteClaimsUrls holds a list alongside the
 * single websiteClaims string.
 */
package ru.renrevia.domain.product.models

data class ClaimsOrganizationModel(
    val nameClaims: String,
    val countryClaims: String,
    val addressClaims: String,
    val numberClaims: String,
    val emailClaims: String,
    val websiteClaims: String,
    val websiteClaimsUrls: List<String>
)
