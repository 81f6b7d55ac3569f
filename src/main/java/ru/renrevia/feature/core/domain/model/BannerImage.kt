/*
 * Holds a banner image's url and size, which default to empty and zero.
 */
package ru.renrevia.feature.core.domain.model

class BannerImage (
    val url: String = "",
    val width: Int = 0,
    val height: Int = 0
)
