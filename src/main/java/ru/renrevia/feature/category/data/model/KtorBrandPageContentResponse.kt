/*
 * Top-level brand page payload with the page sections, brand identifiers and ad info.
 */
package ru.renrevia.feature.category.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.renrevia.feature.core.data.model.AdvInfoResponse

@Serializable
data class KtorBrandPageContentResponse(
    @SerialName("html")
    @Serializable(with = BrandPageSectionsSerializer::class)
    val sections: List<KtorBrandPageSection>? = null,
    val brandUid: String? = null,
    val brandName: String? = null,
    val adInfo: AdvInfoResponse? = null,
)
