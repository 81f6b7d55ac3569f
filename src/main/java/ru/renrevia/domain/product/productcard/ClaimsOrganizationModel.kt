/*
 * Plain data holder for a claims organization's name, country, address, number, email and website,
 * plus website URLs.
 */
package ru.renrevia.domain.product.productcard

data class ClaimsOrganizationModel(
    val nameClaims: String,
    val countryClaims: String,
    val addressClaims: String,
    val numberClaims: String,
    val emailClaims: String,
    val websiteClaims: String,
    val websiteClaimsUrls: List<String>,
)
