/*
 * Gson maps one attribute record into this class, with list values and numeric values held in
 * separate nullable fields. Nothing here ties either field to the type string.
 */
package ru.renrevia.base.commonapi.response

import ru.renrevia.feature.core.data.model.NumValuesResponse
import com.google.gson.annotations.SerializedName

class AttributeResponse {
    @SerializedName("attributeUrl")
    var attributeUrl: String? = null

    @SerializedName("multiValues")
    var multiValues: List<MultiValueResponse>? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("numValues")
    var numValues: NumValuesResponse? = null

    @SerializedName("type")
    var type: String? = null
}
