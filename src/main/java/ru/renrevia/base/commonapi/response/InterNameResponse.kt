/*
 * Gson model carrying only a name, which is null when the server leaves it out.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

class InterNameResponse {
    @SerializedName("name")
    val name: String? = null
}
