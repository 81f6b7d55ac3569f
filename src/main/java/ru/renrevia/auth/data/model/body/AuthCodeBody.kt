/*
 * Body holding only the phone number, serialized under the key phone.
 */
package ru.renrevia.auth.data.model.body

import com.google.gson.annotations.SerializedName

data class AuthCodeBody(

    @SerializedName("phone")
    var phoneNumber: String? = null
)
