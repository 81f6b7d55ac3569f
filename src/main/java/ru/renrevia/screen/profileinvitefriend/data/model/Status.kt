/*
 * Holds a referral's status as a string code plus an optional, untyped JSON payload that may be
 * null.
 */
package ru.renrevia.screen.profileinvitefriend.data.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("code")
    val code: String,
    @SerializedName("data")
    val data: JsonObject?,
)
