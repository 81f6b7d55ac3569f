/*
 * Banner image URL with its width and height, which default to empty and zero.
 */
package ru.renrevia.domain.core.models.banners

class BannerImage(
    val mediaContentUrl: String = "",
    val width: Int = 0,
    val height: Int = 0
)
