package ru.renrevia.screen.categoryadditional.data.converter

import ru.renrevia.base.commonapi.response.MiniShopSearchResultResponse
import ru.renrevia.products.data.newapi.converter.toDomain
import ru.renrevia.screen.categoryadditional.domain.model.MiniShopSearchResult

/**
 * A null searchResult or null result gives null products, not an empty list.
 */
fun MiniShopSearchResultResponse.toDomain(): MiniShopSearchResult {
    return MiniShopSearchResult(
        products = searchResult?.result?.map { it.toDomain() },
        imageUrl = imagePath,
        title = caption,
        description = body
    )
}
