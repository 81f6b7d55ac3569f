/*
 * Carries a required consent string, which Gson serializes under the key consent.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests

import com.google.gson.annotations.SerializedName

data class UserConsentDTO(
    @SerializedName("consent")
    val consent: String
)
