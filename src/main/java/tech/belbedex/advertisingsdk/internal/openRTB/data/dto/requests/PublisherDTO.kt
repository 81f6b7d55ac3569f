/*
 * Gson form of the publisher object; id and name are both required.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests

import com.google.gson.annotations.SerializedName

data class PublisherDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
)
