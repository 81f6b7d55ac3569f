/*
 * Gson-mapped supply chain: a version, a completeness flag, and a node list written under the key
 * nodeNetworks.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests

import com.google.gson.annotations.SerializedName

data class SchainDTO(
    @SerializedName("ver")
    val ver: String,
    @SerializedName("complete")
    val complete: Int,
    @SerializedName("nodeNetworks")
    val nodeDTOS: List<NodeDTO>
)
