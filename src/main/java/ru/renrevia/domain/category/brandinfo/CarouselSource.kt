/*
 * Source of a carousel's products: a search phrase or a brand URL.
 */
package ru.renrevia.domain.category.brandinfo

sealed class CarouselSource {
    data class SearchPhrase(val phrase: String) : CarouselSource()
    data class BrandItems(val brandUrl: String) : CarouselSource()
}
