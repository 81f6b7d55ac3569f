/*
 * Decodable brand summary with name, url, photo and page id, each defaulting to null when absent.
 */
package ru.renrevia.data.category.model

import kotlinx.serialization.Serializable

@Serializable
class ShortBrandModelResponse(
    val name: String? = null,
    val url: String? = null,
    val photo: String? = null,
    val brandPageId: String? = null,
)
