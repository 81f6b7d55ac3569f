/*
 * Converts a paged API response into ListInfoModel, copying paging fields and metadata unchanged
 * while mapping items, extra items and attributes.
 */
package ru.renrevia.products.data.converter

import ru.renrevia.base.commonapi.response.PagedListContainerResponse
import ru.renrevia.products.data.newapi.converter.toProductFilter
import ru.renrevia.products.domain.model.ListInfoModel

/**
 * Transform may return null, so both item lists can hold nulls; attributes stay null when absent.
 */
inline fun <T : Any, R : Any> PagedListContainerResponse<T>.toListInfoModel(
    transform: T.() -> R?
) = ListInfoModel(
    offset,
    total,
    pageSize,
    pageNumber,
    count,
    currentPage,
    items.map(transform),
    extraItems.map(transform),

    attributes?.map {
        it.toProductFilter()
    },

    groupInfo,
    categories,
    tags,
    title,
    rating,
    seoTitle,
    seoDescription
)
