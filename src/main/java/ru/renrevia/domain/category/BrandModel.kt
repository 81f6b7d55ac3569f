/*
 * Holds a brand's name, url and photo; brandPageId may be null.
 */
package ru.renrevia.domain.category

data class BrandModel(
    val name: String,
    val url: String,
    val photo: String,
    val brandPageId: String?

)
