/*
 * Describes a decodable payload: a paged list container plus an optional image path, caption, body
 * text and advertising info, all nested serializable types.
 */
package ru.renrevia.data.category.model

import kotlinx.serialization.Serializable
import ru.renrevia.data.core.model.banner.AdvInfoResponse
import ru.renrevia.feature.core.data.model.PagedListContainerResponse

/**
 * Every field defaults to null, so a payload that omits any key still decodes.
 */
@Serializable
data class MiniShopResponse(
    val searchResult: PagedListContainerResponse? = null,
    val imagePath: String? = null,
    val caption: String? = null,
    val body: String? = null,
    val adInfo: AdvInfoResponse? = null,
)
