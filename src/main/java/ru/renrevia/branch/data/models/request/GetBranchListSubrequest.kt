/*
 * Builds a typed subrequest named branch/getList that sends an empty options map and expects a
 * list of BranchApiEntity.
 */
package ru.renrevia.branch.data.models.request

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.branch.data.models.BranchApiEntity

class GetBranchListSubrequest(
    override val screen: String
) : TypedCommonSubrequest<List<BranchApiEntity>>() {

    /**
     * The anonymous TypeToken subclass keeps the List element type, which erasure would otherwise
     * lose when Gson parses the reply.
     */
    override val typeToken: TypeToken<List<BranchApiEntity>> =
        object : TypeToken<List<BranchApiEntity>>() {}

    override val name: String = "branch/getList"

    override val options: Map<String, Any> = mapOf()
}
