/*
 * Plain value holding a brand's name, photo, url and brand page id for search.
 */
package ru.renrevia.domain.brandpage

data class BrandInSearchModel(
    val name: String,
    val photo: String,
    val url: String,
    val brandPageId: String
)
