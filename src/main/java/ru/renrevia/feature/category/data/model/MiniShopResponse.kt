/*
 * Carries a paged search result together with an image path, caption, body text and ad info.
 */
package ru.renrevia.feature.category.data.model

import kotlinx.serialization.Serializable
import ru.renrevia.feature.core.data.model.AdvInfoResponse
import ru.renrevia.feature.core.data.model.PagedListContainerResponse

/**
 * Each field defaults to null, so kotlinx.serialization can decode objects that omit any of these
 * keys.
 */
@Serializable
data class MiniShopResponse(
    val searchResult: PagedListContainerResponse? = null,
    val imagePath: String? = null,
    val caption: String? = null,
    val body: String? = null,
    val adInfo: AdvInfoResponse? = null,
)
