/*
 * Describes the typed subrequest that fetches branch locations: its call name, the branch id
 * nested under a context map, and the expected response type.
 */
package ru.renrevia.screen.filialselection.data.model

import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest

class GetFilialListRequest(
    override val screen: String,
    branchId: String
) : TypedCommonSubrequest<List<BranchLocationApiEntity>>() {
    override val name: String = "branch/getLocations"

    override val options: Map<String, Any> = mapOf(
        "context" to mapOf(
            "branchId" to branchId
        )
    )

    /**
     * The anonymous subclass keeps the list element type at runtime for Gson.
     */
    override val typeToken: TypeToken<List<BranchLocationApiEntity>> =
        object : TypeToken<List<BranchLocationApiEntity>>() {}
}
