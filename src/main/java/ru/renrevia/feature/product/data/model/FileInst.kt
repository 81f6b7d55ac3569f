/*
 * Serializable bundle of a file path, KtorPhoto, AdvInfoResponse and ordObjectId; any field
 * missing from the input decodes as null.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable
import ru.renrevia.feature.category.data.model.KtorPhoto
import ru.renrevia.feature.core.data.model.AdvInfoResponse

@Serializable
data class FileInst(
    val filePath: String? = null,
    val photos: KtorPhoto? = null,
    val adInfo: AdvInfoResponse? = null,
    val ordObjectId: String? = null
)
