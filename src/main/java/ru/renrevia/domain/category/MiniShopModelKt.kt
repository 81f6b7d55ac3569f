package ru.renrevia.domain.category

import ru.renrevia.data.category.model.MiniShopResponse
import ru.renrevia.domain.core.models.banners.toDomain
import ru.renrevia.data.core.converter.toMainProductModel
import ru.renrevia.feature.core.domain.model.mapAttributes

/**
 * The mini shop's goods page: counts and products from its search result (0 and empty when absent),
 * the shop's header as it came, its advertiser info and the search result's attributes.
 */
fun MiniShopResponse.toDomain() = MiniShopModel(
    currentCount = searchResult?.currentCount ?: 0,
    totalCount = searchResult?.totalCount ?: 0,
    pageSize = searchResult?.pageSize ?: 0,
    listMainProduct = searchResult?.result.orEmpty().map { it.toMainProductModel() },
    imagePath = imagePath,
    caption = caption,
    body = body,
    adInfo = adInfo?.toDomain(),
    attributes = searchResult?.attributes.mapAttributes(),
)

/** The same page from the live catalogue's mini-shop answer. */
fun ru.renrevia.feature.category.data.model.MiniShopResponse.toDomain() = MiniShopModel(
    currentCount = searchResult?.currentCount ?: 0,
    totalCount = searchResult?.totalCount ?: 0,
    pageSize = searchResult?.pageSize ?: 0,
    listMainProduct = searchResult?.result.orEmpty().map { it.toMainProductModel() },
    imagePath = imagePath,
    caption = caption,
    body = body,
    adInfo = adInfo?.toDomain(),
    attributes = searchResult?.attributes.mapAttributes(),
)
