/*
 * Gson model with a name, a url and a list of file entries, each null when its key is missing.
 */
package ru.renrevia.base.commonapi.response

import ru.renrevia.feature.core.data.model.FileInstResponse
import com.google.gson.annotations.SerializedName

class NeedIaCatModelResponse {

    @SerializedName("fileInst")
    val fileInst: List<FileInstResponse>? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("url")
    val url: String? = null
}
