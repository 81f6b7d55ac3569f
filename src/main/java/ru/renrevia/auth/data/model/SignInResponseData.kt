/*
 * Gson-decoded sign-in payload: id and phone are declared non-null, while name, email, gender and
 * birthday may be absent.
 */
package ru.renrevia.auth.data.model

import com.google.gson.annotations.SerializedName

data class SignInResponseData(
    @SerializedName("id") val id: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("name") val name: String?, 
    @SerializedName("email") val email: String?, 
    @SerializedName("gender") val gender: String?, 
    @SerializedName("birthday") val birthday: String?, 
)
