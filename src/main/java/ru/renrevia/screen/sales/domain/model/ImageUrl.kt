package ru.renrevia.screen.sales.domain.model

import java.io.Serializable

/**
 * An article's picture address.
 */
class ImageUrl(
    val url: String
) : Serializable
