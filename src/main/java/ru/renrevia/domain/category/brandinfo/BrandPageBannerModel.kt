/*
 * A banner holding a Long id, a photo string and a link string.
 */
package ru.renrevia.domain.category.brandinfo

data class BrandPageBannerModel(
    val id: Long,
    val photo: String,
    val link: String
)
