/*
 * Requires a supply chain, which Gson serializes under the key schain.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests

import com.google.gson.annotations.SerializedName

data class SourceExtDTO(
    @SerializedName("schain")
    val schainDTO: SchainDTO
)
