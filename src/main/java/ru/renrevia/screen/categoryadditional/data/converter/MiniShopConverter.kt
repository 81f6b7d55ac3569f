package ru.renrevia.screen.categoryadditional.data.converter

import ru.renrevia.base.commonapi.response.MiniShopSearchResultResponse
import ru.renrevia.products.data.newapi.converter.toDomain
import ru.renrevia.screen.categoryadditional.domain.model.MiniShopSearchResult

/**
 * A null searchResult or null result gives a null list, not an empty one.
 */
fun MiniShopSearchResultResponse.toDomain(): MiniShopSearchResult {
    return MiniShopSearchResult(
        searchResult = searchResult?.result?.map { it.toDomain() },
        imagePath = imagePath,
        caption = caption,
        body = body
    )
}
