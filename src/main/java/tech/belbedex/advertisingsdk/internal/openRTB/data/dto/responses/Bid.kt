/*
 * One bid from the auction response: its id, the impid it answers, and its adm.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.data.dto.responses

import com.google.gson.annotations.SerializedName

data class Bid(
    @SerializedName("id")
    val id: String,
    @SerializedName("impid")
    val impid: String,
    @SerializedName("adm")
    val adm: String
)
