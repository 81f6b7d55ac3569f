/*
 * Holds regulation flags for Gson under the keys coppa and gdpr; only gdpr is required.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests

import com.google.gson.annotations.SerializedName

data class RegsExtDTO(
    @SerializedName("coppa")
    val coppa: Int? = null,
    @SerializedName("gdpr")
    val gdpr: Int
)
