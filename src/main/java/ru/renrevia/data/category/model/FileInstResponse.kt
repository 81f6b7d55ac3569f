/*
 * Module-internal serializable record pairing a file path with photos, ad info and an object id;
 * any absent field decodes as null.
 */
package ru.renrevia.data.category.model

import kotlinx.serialization.Serializable
import ru.renrevia.data.core.model.banner.AdvInfoResponse

@Serializable
internal class FileInstResponse(
    val filePath: String? = null,
    val photos: KtorPhoto? = null,
    val adInfo: AdvInfoResponse? = null,
    val ordObjectId: String? = null,
)
