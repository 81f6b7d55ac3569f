/*
 * Holds a brand as found in search; all four strings are required.
 */
package ru.renrevia.feature.brandinfo.domain.model

data class BrandInSearchModel(
    val name: String,
    val photo: String,
    val url: String,
    val brandPageId: String,
)
