/*
 * Gson maps the bid response JSON keys id, cur and seatbid onto this immutable holder.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.data.dto.responses

import com.google.gson.annotations.SerializedName

data class RTBAdvertisementPostResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("cur")
    val cur: String,
    @SerializedName("seatbid")
    val seatbid: List<Seatbid>
)
