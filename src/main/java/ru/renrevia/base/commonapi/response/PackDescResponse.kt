/*
 * Gson-mapped pair of nullable settings; both stay null when their key is absent.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

class PackDescResponse {
    @SerializedName("accusative")
    var accusative: String? = null

    @SerializedName("hideOne")
    var hideOne: Boolean? = null

}
