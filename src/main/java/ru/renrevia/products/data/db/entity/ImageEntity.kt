/*
 * Stored form of an image: nullable full and small strings.
 */
package ru.renrevia.products.data.db.entity

data class ImageEntity(
    val full: String?,
    val small: String?,
)
