/*
 * Gson model of a product group's name and description; both are mutable and null until set.
 */
package ru.renrevia.base.commonapi.response.productgroup

import com.google.gson.annotations.SerializedName

class CommonPropertiesResponse {
    @SerializedName("name")
    var name: String? = null
    @SerializedName("description")
    var description: String? = null
}
