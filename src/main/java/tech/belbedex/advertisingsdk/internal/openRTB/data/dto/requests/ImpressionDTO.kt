/*
 * Gson form of one imp entry: id, audio, bid floor and its currency, exp, pmp and secure, all
 * non-null.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests

import com.google.gson.annotations.SerializedName

data class ImpressionDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("audio")
    val audio: AudioDTO,
    @SerializedName("bidfloor")
    val bidFloor: Double,
    @SerializedName("bidfloorcur")
    val bidFloorCur: String,
    @SerializedName("exp")
    val exp: Int,
    @SerializedName("pmp")
    val pmp: PmpDTO,
    @SerializedName("secure")
    val secure: Int,
)
