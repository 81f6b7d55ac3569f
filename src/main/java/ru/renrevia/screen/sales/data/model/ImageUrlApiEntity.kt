/*
 * Holds the URL of an article image.
 */
package ru.renrevia.screen.sales.data.model

class ImageUrlApiEntity(
    val url: String,
)
