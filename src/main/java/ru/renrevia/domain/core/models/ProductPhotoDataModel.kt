/*
 * Holds media content, preview strings and an integer start index; equality is by reference.
 */
package ru.renrevia.domain.core.models

import ru.renrevia.domain.product.models.MediaContent

class ProductPhotoDataModel(
    val startIndex: Int,
    val mediaContent: List<MediaContent>,
    val previews: List<String>,
)
