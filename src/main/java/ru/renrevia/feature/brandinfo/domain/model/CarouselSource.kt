/*
 * Says where a product block's items come from: a request url, a brand url's items or a search
 * phrase.
 */
package ru.renrevia.feature.brandinfo.domain.model

sealed class CarouselSource {
    data class Request(val url: String) : CarouselSource()
    data class BrandItems(val brandUrl: String) : CarouselSource()
    data class SearchPhrase(val phrase: String) : CarouselSource()
}
