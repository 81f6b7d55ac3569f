package tech.belbedex.advertisingsdk.internal.vast.core.model

import com.google.gson.GsonBuilder

/**
 * A parsed VAST document: its linear creatives in document order.
 */
internal class VASTModel(
    val creativesList: List<Creative>
) {
    fun toPrettyString(): String = GsonBuilder().setPrettyPrinting().create().toJson(this)
}
