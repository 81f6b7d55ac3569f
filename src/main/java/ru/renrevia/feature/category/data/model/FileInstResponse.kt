/*
 * Holds a decoded reply with a file path, photos, ad info and ordObjectId.
 */
package ru.renrevia.feature.category.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.renrevia.feature.core.data.model.AdvInfoResponse

/**
 * Null defaults let decoding succeed when any key is missing.
 */
@Serializable
class FileInstResponse(
    @SerialName("filePath")
    val filePath: String? = null,
    @SerialName("photos")
    val photos: KtorPhoto? = null,
    @SerialName("adInfo")
    val adInfo: AdvInfoResponse? = null,
    @SerialName("ordObjectId")
    val ordObjectId: String? = null,
)
