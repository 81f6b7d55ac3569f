/*
 * Builds the cart/set subrequest: every argument defaults to null and is left out of the options
 * when null, and the reply is parsed as CartInfoApiEntity.
 */
package ru.renrevia.screen.cart.data.model.request

import com.google.gson.reflect.TypeToken

import java.util.LinkedHashMap

import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.screen.cart.data.model.CartInfoApiEntity
import ru.renrevia.screen.neworder.domain.model.LoyaltyProgram

class CartSetRequest(
    override val screen: String,
    branchId: String? = null,
    pharmacyId: String? = null,
    promoCode: String? = null,
    loyalty: LoyaltyProgram? = null,
    vitaminsDiscount: Int? = null
) : TypedCommonSubrequest<CartInfoApiEntity>() {

    override val name = "cart/set"

    // Only the values that were given are sent
    override val options: Map<String, Any> = LinkedHashMap<String, Any>().apply {
        branchId?.let { put("branchId", it) }
        pharmacyId?.let { put("pharmacyId", it) }
        promoCode?.let { put("promoCode", it) }
        loyalty?.let { put("loyalty", it) }
        // Only null is skipped, so a vitaminsDiscount of 0 is still sent.
        vitaminsDiscount?.let { put("vitaminsDiscount", it) }
    }
    override val typeToken = object : TypeToken<CartInfoApiEntity>() {}
}
