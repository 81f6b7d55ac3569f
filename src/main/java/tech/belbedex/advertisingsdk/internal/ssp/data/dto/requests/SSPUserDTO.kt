/*
 * Optional user identifier for SSP requests, serialized by Gson under the key uid.
 */
package tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests

import com.google.gson.annotations.SerializedName

internal data class SSPUserDTO(
    @SerializedName("uid")
    val uid: String? = null
)
