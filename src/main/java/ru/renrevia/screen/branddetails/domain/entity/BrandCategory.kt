/*
 * Describes a category that nests subcategories of its own type and carries its own banners.
 */
package ru.renrevia.screen.branddetails.domain.entity

data class BrandCategory(
    val name: String,
    val url: String,
    val subGroup: List<BrandCategory> = listOf(),
    val itemsCount: Int,
    val photoUrl: String,
    val banners: List<BrandBanners> = listOf(),
    var isSelected: Boolean = false
)
