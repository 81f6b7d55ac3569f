/*
 * Builds a typed subrequest named branch/findByCoords that sends a location's latitude and
 * longitude and expects one BranchApiEntity back.
 */
package ru.renrevia.branch.data.models.request

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.LocationDomainEntity
import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.branch.data.models.BranchApiEntity

class GetBranchByCoords(
    override val screen: String,
    locationDomainEntity: LocationDomainEntity
) : TypedCommonSubrequest<BranchApiEntity>() {

    override val typeToken: TypeToken<BranchApiEntity> = object : TypeToken<BranchApiEntity>() {}

    override val name: String = "branch/findByCoords"

    /**
     * Unlike the availability request, these options sit at the top level rather than under a
     * context key, and they are read when the object is built.
     */
    override val options: Map<String, Any> = mapOf(
        "latitude" to locationDomainEntity.latitude,
        "longitude" to locationDomainEntity.longitude
    )
}
