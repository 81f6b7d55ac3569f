/*
 * Gson form of a node. Its four required fields use their own names as keys.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests

import com.google.gson.annotations.SerializedName

data class NodeDTO(
    @SerializedName("asi")
    val asi: String,
    @SerializedName("sid")
    val sid: String,
    @SerializedName("rid")
    val rid: String,
    @SerializedName("hp")
    val hp: Int,
)
