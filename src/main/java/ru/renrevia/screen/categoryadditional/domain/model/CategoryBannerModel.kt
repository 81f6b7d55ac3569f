/*
 * Holds a category banner's image path, name and link, each possibly null.
 */
package ru.renrevia.screen.categoryadditional.domain.model

data class CategoryBannerModel(
    val photoPath: String?,
    val name: String?,
    val url: String?
)
