/*
 * Describes a subrequest to "pharmacy/getListLast" that sends no options and uses a Gson type
 * token so the reply is parsed as a list of PharmacyApiEntity.
 */
package ru.renrevia.screen.order.delivery.data.model.request

import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.screen.order.delivery.data.model.PharmacyApiEntity

class GetLastPharmacies(
    override val screen: String
) : TypedCommonSubrequest<List<PharmacyApiEntity>>() {
    override val name = "pharmacy/getListLast"
    override val options = emptyMap<String, Any>()
    override val typeToken = object : TypeToken<List<PharmacyApiEntity>>() {}
}
