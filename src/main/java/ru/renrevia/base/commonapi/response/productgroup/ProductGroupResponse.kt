/*
 * Gson maps a product group JSON object that holds levelled groupItems, set data in goodSetInfo
 * and goodSetItems, and Boolean flags for each screen size.
 */
package ru.renrevia.base.commonapi.response.productgroup

import com.google.gson.annotations.SerializedName

class ProductGroupResponse {
    @SerializedName("commonProperties")
    var commonProperties: List<CommonPropertiesResponse>? = null
    @SerializedName("goodSetInfo")
    var goodSetInfo: GoodSetInfoResponse? = null
    @SerializedName("groupType")
    var groupType: String? = null
    @SerializedName("itemsTotalCount")
    var itemsTotalCount: Int? = null
    @SerializedName("needGroupForLargeScreen")
    var needGroupForLargeScreen: Boolean? = null
    @SerializedName("needGroupForSmallScreen")
    var needGroupForSmallScreen: Boolean? = null
    @SerializedName("preparationInfo")
    var preparationInfo: PreparationInfoResponse? = null

    /**
     * Both list properties default to empty when their key is absent, unlike the nullable
     * properties above.
     */
    @SerializedName("groupItems")
    var groupItems: List<GroupItemResponse> = emptyList()

    @SerializedName("goodSetItems")
    var goodSetItems: List<ItemInfoResponse> = emptyList()

    /**
     * The match is case-sensitive: "IPhGoodSet" gives true, and null or any other value gives
     * false.
     */
    fun isSet(): Boolean = groupType == "IPhGoodSet"
}
