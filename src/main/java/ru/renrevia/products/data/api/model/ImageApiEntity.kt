/*
 * Holds an image from the API as two nullable strings, full and small.
 */
package ru.renrevia.products.data.api.model

data class ImageApiEntity(
    val full: String?,
    val small: String?,
)
