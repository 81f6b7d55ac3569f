/*
 * Gson-bound attribute value with numeric, boolean, string and from/to range forms, each left null
 * unless the JSON supplies it.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

class ItemInfoAttributeResponse {

    @SerializedName("fromValue")
    var fromValue: Double? = null

    @SerializedName("markValue")
    var markValue: Boolean? = null

    @SerializedName("numValue")
    var numValue: Double? = null

    @SerializedName("strValue")
    var strValue: String? = null

    @SerializedName("toValue")
    var toValue: Double? = null

    @SerializedName("type")
    var type: String? = null
}
