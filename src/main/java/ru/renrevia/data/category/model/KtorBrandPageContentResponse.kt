/*
 * Serializable brand page content holding sections, brand identity and ad info, each optional with
 * a null default.
 */
package ru.renrevia.data.category.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.renrevia.data.core.model.banner.AdvInfoResponse

@Serializable
data class KtorBrandPageContentResponse(
    @SerialName("html")
    @Serializable(BrandPageSectionsSerializer::class)
    val sections: List<KtorBrandPageSection>? = null,
    val brandUid: String? = null,
    val brandName: String? = null,
    val adInfo: AdvInfoResponse? = null
)
