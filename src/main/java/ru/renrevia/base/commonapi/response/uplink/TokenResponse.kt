/*
 * Carries an issued token together with its lifetime in minutes; both may be null.
 */
package ru.renrevia.base.commonapi.response.uplink

import com.google.gson.annotations.SerializedName

class TokenResponse {

    @SerializedName("token")
    val token: String? = null

    @SerializedName("lifetimeInMinutes")
    val lifetimeInMinutes: Int? = null

}
