/*
 * Gson maps one seat's response entry, its bids and seat name.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.data.dto.responses

import com.google.gson.annotations.SerializedName

data class Seatbid(
    @SerializedName("bid")
    val bid: List<Bid>,
    @SerializedName("seat")
    val seat: String
)
