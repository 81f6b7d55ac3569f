/*
 * Describes one serializable file entry with a path, photo data, ad info and ordObjectId; every
 * field defaults to null, so absent JSON keys decode as null.
 */
package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.renrevia.data.category.model.KtorPhoto
import ru.renrevia.data.core.model.banner.AdvInfoResponse

/**
 * The SerialName values pin the JSON keys, so renaming a property won't change the wire format.
 */
@Serializable
data class FileInst(
    @SerialName("filePath")
    val filePath: String? = null,
    @SerialName("photos")
    val photos: KtorPhoto? = null,
    @SerialName("adInfo")
    val adInfo: AdvInfoResponse? = null,
    @SerialName("ordObjectId")
    val ordObjectId: String? = null
)
