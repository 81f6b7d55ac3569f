/*
 * Builds a "product/getList" subrequest for full product entries in one branch that match the
 * filter, and parses the reply as a list.
 */
package ru.renrevia.screen.product.data.model

import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.products.data.api.model.ProductFullApiEntity

open class GetProductRequest(override val screen: String, branchId: String, filter: Filter) :
    TypedCommonSubrequest<List<ProductFullApiEntity>>() {
    override val name: String = "product/getList"
    /**
     * Here slim is fixed to false, and no count, limit or offset keys are sent.
     */
    override val options: Map<String, Any> = mapOf(
        "branch" to branchId,
        "slim" to false,
        "filter" to filter
    )
    override val typeToken: TypeToken<List<ProductFullApiEntity>> =
        object : TypeToken<List<ProductFullApiEntity>>() {}

}
