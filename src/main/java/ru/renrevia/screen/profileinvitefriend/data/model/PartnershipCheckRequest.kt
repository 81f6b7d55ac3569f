/*
 * Describes the "partnership/check" subrequest, which sends only the branch and expects an untyped
 * JsonObject reply.
 */
package ru.renrevia.screen.profileinvitefriend.data.model

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest

data class PartnershipCheckRequest(
    override val screen: String,
    val branchId: String
): TypedCommonSubrequest<JsonObject>() {

    override val name = "partnership/check"

    /**
     * The single entry is a "context" map holding branchId, the same nesting the add and remove
     * requests use.
     */
    override val options = mapOf(
        "context" to mapOf(
            "branchId" to branchId
        )
    )

    override val typeToken = object : TypeToken<JsonObject>() {}
}
