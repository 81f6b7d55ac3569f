/*
 * Describes a typed subrequest named branch/isAvailable that nests the given branch id under a
 * context key and has its reply parsed through a type token into a BranchIdEntity.
 */
package ru.renrevia.branch.data.models.request

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.branch.data.models.BranchIdEntity

class BranchIsAvailableRequest(
    override val screen: String,
    val branchId: Any
) : TypedCommonSubrequest<BranchIdEntity>() {

    override val typeToken: TypeToken<BranchIdEntity> = object : TypeToken<BranchIdEntity>() {}

    override val name: String = "branch/isAvailable"

    /**
     * The id is read once, when the object is built, so this map always carries the constructor's
     * value.
     */
    override val options: Map<String, Map<String, Any>> = mapOf(
        "context" to mapOf(
            "branchId" to branchId
        )
    )

}
