/*
 * Gson reply to a successful auth: user id, token, phone, town id, autoDestId and a lifetime in
 * minutes, where every field may be null.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

data class AuthAuthResponse(
    @field:SerializedName("userId")
    val userId: String?,
    @field:SerializedName("token")
    val token: String?,
    @field:SerializedName("custPhone")
    val custPhone: String?,
    @field:SerializedName("townId")
    val townId: String?,
    @field:SerializedName("autoDestId")
    val autoDestId: String?,
    @field:SerializedName("lifetimeInMinutes")
    val lifetimeInMinutes: Long?
)
