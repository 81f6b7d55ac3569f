/*
 * Mutable authorization request body for Gson; phoneNumber goes out under the JSON key phone.
 */
package ru.renrevia.auth.data.model.body

import com.google.gson.annotations.SerializedName

data class AuthAuthBody(

    var type: String? = null,
    var code: String? = null,

    @SerializedName("phone")
    var phoneNumber: String? = null,

    var timeZone: Int? = null,
    var referalId: String? = null
)
