/*
 * Holds an optional image width and height, each null by default.
 */
package ru.renrevia.screen.categoryadditional.domain.model

data class ImageSize(
    val width: Int? = null,
    val height: Int? = null
)
