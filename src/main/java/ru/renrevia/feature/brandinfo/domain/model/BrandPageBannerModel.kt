/*
 * Holds one carousel banner's id, photo and link for a brand page.
 */
package ru.renrevia.feature.brandinfo.domain.model

data class BrandPageBannerModel(
    val id: Long,
    val photo: String,
    val link: String
)
