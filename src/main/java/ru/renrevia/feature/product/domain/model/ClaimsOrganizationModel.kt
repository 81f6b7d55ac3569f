/*
 * Display-ready claims-organization fields: all are non-null strings, plus a list of website URLs.
 */
package ru.renrevia.feature.product.domain.model

data class ClaimsOrganizationModel(
    val nameClaims: String,
    val countryClaims: String,
    val addressClaims: String,
    val numberClaims: String,
    val emailClaims: String,
    val websiteClaims: String,
    val websiteClaimsUrls: List<String>,
)
