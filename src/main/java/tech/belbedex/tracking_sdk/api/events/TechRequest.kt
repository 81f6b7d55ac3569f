/*
 * Holds the header fields of one tracking request plus optional event payloads, and turns them
 * into a Gson JsonObject. Gson first serializes the whole object by reflection under the
 * SerializedName keys. asJsonObject then replaces each non-null payload with the tree built by
 * that payload's own asJsonObject.
 */
package tech.belbedex.tracking_sdk.api.events

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * With a default Gson instance, fields that are null are left out of the JSON, and that includes
 * uid, tz and each payload. sess is the only var, so whatever session id it holds when
 * asJsonObject runs is the one written.
 */
data class TechRequest(
    @SerializedName("bid")         val app: String,
    @SerializedName("pid")         val pid: String,
    @SerializedName("sid")         var sess: String,
    @SerializedName("uid")         val uid: String?,
    @SerializedName("v")           val sdkVersion: String,
    @SerializedName("t")           val timeSent: Long,
    @SerializedName("et")          val eventType: String,
    @SerializedName("add_to_cart") val addToCart: AddToCart? = null,
    @SerializedName("purchase")    val purchase: Purchase? = null,
    @SerializedName("start_view")  val startView: StartView? = null,
    @SerializedName("stop_view")   val stopView: StopView? = null,
    @SerializedName("search")      val search: Search? = null,
    @SerializedName("ad_imp")      val adImp: AdImp? = null,
    @SerializedName("ad_click")    val adClick: AdClick? = null,
    @SerializedName("scroll")      val scroll: Scroll? = null,
    @SerializedName("click")       val click: Click? = null,
    @SerializedName("schemaVersion")  val schemaVersion: String,
    @SerializedName("tz")          val tz: String? = null
) {
    fun asJsonObject(): JsonObject {
        // A new default Gson is created on every call. The header keys come straight from this
        // reflective tree. Any payload entries it produces are overwritten below.
        val json = Gson().toJsonTree(this).asJsonObject

        // Replace nested events with the output of their own asJsonObject(); cart and purchase become arrays of items.
        addToCart?.let { addToCartList ->
            val array = JsonArray().apply { addToCartList.forEach { add(it.asJsonObject()) } }
            // Removing the key before adding it moves the key to the end of the object. The
            // rewritten payloads therefore follow the header keys, in the order of these blocks.
            // An empty list gives an empty array rather than a missing key.
            json.remove("add_to_cart")
            json.add("add_to_cart", array)
        }
        purchase?.let { purchaseList ->
            val array = JsonArray().apply { purchaseList.forEach { add(it.asJsonObject()) } }
            json.remove("purchase")
            json.add("purchase", array)
        }
        startView?.let {
            json.remove("start_view")
            json.add("start_view", it.asJsonObject())
        }
        stopView?.let {
            json.remove("stop_view")
            json.add("stop_view", it.asJsonObject())
        }
        search?.let {
            json.remove("search")
            json.add("search", it.asJsonObject())
        }
        adImp?.let {
            json.remove("ad_imp")
            json.add("ad_imp", it.asJsonObject())
        }
        adClick?.let {
            json.remove("ad_click")
            json.add("ad_click", it.asJsonObject())
        }
        scroll?.let {
            json.remove("scroll")
            json.add("scroll", it.asJsonObject())
        }
        click?.let {
            json.remove("click")
            json.add("click", it.asJsonObject())
        }
        return json
    }
}
