/*
 * One line of a purchase: a product and its quantity, which as a Float can be fractional; with
 * Gson's defaults the transient customParams is not serialized.
 */
package tech.belbedex.tracking_sdk.api.events

import com.google.gson.annotations.SerializedName

import tech.belbedex.tracking_sdk.api.events.base.CustomParamsAwareEvent

data class PurchaseItem(
    @SerializedName("sku") val sku: SKU,
    @SerializedName("quantity") val quantity: Float,
    @SerializedName("category") val category: List<Category>? = null,
    @Transient override val customParams: Map<String, String>? = null
) : CustomParamsAwareEvent
