/*
 * Auth code reply: retry delay in milliseconds and whether the user is new.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

data class AuthAuthCodeResponse(
    @field:SerializedName("nextAttemptDelayMs")
    val nextAttemptDelayMs: Long?,
    @field:SerializedName("newUser")
    val newUser: Boolean?
)
