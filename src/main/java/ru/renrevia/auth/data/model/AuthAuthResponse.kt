/*
 * Gson-mapped authorization reply holding the user id, token, phone, town, autoDestId and
 * lifetimeInMinutes. Any field is null when its key is absent from the JSON.
 */
package ru.renrevia.auth.data.model

import com.google.gson.annotations.SerializedName

data class AuthAuthResponse(

    @SerializedName("userId")
    val userId: String?,

    @SerializedName("token")
    val token: String?,

    @SerializedName("custPhone")
    val custPhone: String?,

    @SerializedName("townId")
    val townId: String?,

    @SerializedName("autoDestId")
    val autoDestId: String?,

    @SerializedName("lifetimeInMinutes")
    val lifetimeInMinutes: Long?
)
