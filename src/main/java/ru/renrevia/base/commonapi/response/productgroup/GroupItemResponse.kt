/*
 * Gson maps one element of ProductGroupResponse.groupItems: a level with name, type and
 * description strings, its shared commonProperties and its own ItemInfoResponse entries.
 */
package ru.renrevia.base.commonapi.response.productgroup

import com.google.gson.annotations.SerializedName

class GroupItemResponse {
    @SerializedName("commonProperties")
    var commonProperties: List<CommonPropertiesResponse>? = null
    @SerializedName("default")
    var default: Boolean? = null
    @SerializedName("itemInfos")
    var itemInfos: List<ItemInfoResponse>? = null
    @SerializedName("levelDescription")
    var levelDescription: String? = null
    @SerializedName("levelName")
    var levelName: String? = null
    @SerializedName("levelType")
    var levelType: String? = null
}
