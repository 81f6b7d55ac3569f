/*
 * Wraps an optional source extension, which defaults to null when not given.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests

import com.google.gson.annotations.SerializedName

data class SourceDTO(
    @SerializedName("ext")
    val ext: SourceExtDTO? = null,
)
