/*
 * Describes a "pharmacy/search" subrequest that sends a text query scoped to one branch and types
 * the reply as a list of PharmacyApiEntity.
 */
package ru.renrevia.screen.order.delivery.data.model.request

import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.screen.order.delivery.data.model.PharmacyApiEntity

class SearchPharmacies(
    override val screen: String,
    branchId: String,
    query: String
) :
    TypedCommonSubrequest<List<PharmacyApiEntity>>() {
    override val name: String = "pharmacy/search"
    /**
     * The branch id is sent under the key "branch".
     */
    override val options: Map<String, Any> = mapOf("branch" to branchId, "query" to query)
    override val typeToken = object : TypeToken<List<PharmacyApiEntity>>() {}
}
