/*
 * Builds the pricing/checkCoupons subrequest, putting the coupon list under coupons and nesting
 * branchId inside a context map; the reply is parsed as CheckCouponResponse.
 */
package ru.renrevia.screen.cart.data.model.request

import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.screen.cart.data.model.response.CheckCouponResponse

class CheckCouponRequest(
    override val screen: String,
    coupons: List<String>,
    branchId: Any
) : TypedCommonSubrequest<CheckCouponResponse>() {

    override val name = "pricing/checkCoupons"

    /**
     * branchId is typed Any, so whatever object the caller passes is placed into the nested
     * context map unchanged.
     */
    override val options: Map<String, Any> =
        mapOf("coupons" to coupons, "context" to mapOf("branchId" to branchId))
    override val typeToken: TypeToken<CheckCouponResponse> =
        object : TypeToken<CheckCouponResponse>() {}
}
