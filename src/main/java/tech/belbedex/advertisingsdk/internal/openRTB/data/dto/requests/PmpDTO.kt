/*
 * Gson form of pmp: optional deals plus a required private_auction integer.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests

import com.google.gson.annotations.SerializedName

data class PmpDTO(
    @SerializedName("deals")
    val deals: List<DealDTO>?,
    @SerializedName("private_auction")
    val privateAuction: Int,
)
