/*
 * Gson-mapped reply to a code request; each field is null if its key is missing.
 */
package ru.renrevia.auth.data.model

import com.google.gson.annotations.SerializedName

data class AuthAuthCodeResponse(

    @SerializedName("nextAttemptDelayMs")
    val nextAttemptDelayMs: Long?,

    @SerializedName("newUser")
    val newUser: Boolean?
)
