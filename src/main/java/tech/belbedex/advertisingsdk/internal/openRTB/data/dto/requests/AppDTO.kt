/*
 * Gson form of the OpenRTB app object. Keys come from @SerializedName, so storeUrl is written as
 * storeurl, and bcat holds integers.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests

import com.google.gson.annotations.SerializedName

data class AppDTO(
    @SerializedName("bundle")
    val bundle: String,
    @SerializedName("bcat")
    val bcat: List<Int>,
    @SerializedName("content")
    val content: ContentDTO,
    @SerializedName("domain")
    val domain: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("publisher")
    val publisher: PublisherDTO,
    @SerializedName("storeurl")
    val storeUrl: String,
)
