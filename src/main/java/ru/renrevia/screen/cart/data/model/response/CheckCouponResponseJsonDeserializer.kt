/*
 * Turns a JSON object keyed by coupon code into a CheckCouponResponse, making one
 * CheckCouponResponseItem per key in key order.
 */
package ru.renrevia.screen.cart.data.model.response

import com.github.salomonbrys.kotson.bool
import com.github.salomonbrys.kotson.keys
import com.github.salomonbrys.kotson.string
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CheckCouponResponseJsonDeserializer: JsonDeserializer<CheckCouponResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CheckCouponResponse {
        val jsonObject = json.asJsonObject
        // Each key is the coupon code, and its value must be an object holding a boolean
        // "canBeUsed", or the parse fails.
        val coupons = jsonObject.keys().map { code ->
            val couponJson = json.asJsonObject[code].asJsonObject
            val canBeUsed = couponJson["canBeUsed"].bool
            // A cause is read only for an unusable coupon that has the field, so
            // {"A1":{"canBeUsed":false}} gives cause null, and a usable coupon's cause is dropped.
            val cause = if(canBeUsed.not() && couponJson.has("cause") == true) {
                couponJson["cause"].string
            } else null

            CheckCouponResponseItem(
                coupon = code,
                canBeUsed = canBeUsed,
                cause = cause
            )
        }
        return CheckCouponResponse(
            coupons = coupons
        )
    }

}
