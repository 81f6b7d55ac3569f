/*
 * Maps user data for Gson: a required id, a consent object under the key ext, and nullable gender
 * and yob.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests

import com.google.gson.annotations.SerializedName

data class UserDTO(
    @SerializedName("ext")
    val ext: UserConsentDTO,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("yob")
    val yob: Int?
)
