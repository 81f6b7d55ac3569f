package tech.belbedex.tracking_sdk.api.events

import com.google.gson.annotations.SerializedName

/**
 * The item an event is about: its id, name, unit price and currency.
 */
data class SKU(
    @SerializedName("skuId")
    val skuId: String,
    @SerializedName("skuName")
    val skuName: String,
    @SerializedName("price")
    val price: Float,
    @SerializedName("currency")
    val currency: String,
)
