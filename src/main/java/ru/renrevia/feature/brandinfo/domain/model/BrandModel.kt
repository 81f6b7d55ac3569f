/*
 * Holds a brand's name, url, photo and a nullable brand page id.
 */
package ru.renrevia.feature.brandinfo.domain.model

data class BrandModel(
    val name: String,
    val url: String,
    val photo: String,
    val brandPageId: String?
)
