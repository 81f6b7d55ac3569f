package tech.belbedex.advertisingsdk.internal.openRTB.domain.model

import tech.belbedex.advertisingsdk.api.rtb.models.IpServiceConstant
import tech.belbedex.advertisingsdk.api.rtb.models.LocationSourceTypeConstant

/**
 * The device's location for an OpenRTB request.
 */
data class Geo(
    val country: String?,
    val ipService: IpServiceConstant?,
    val lat: Double?,
    val lon: Double?,
    val region: String?,
    val type: LocationSourceTypeConstant,
    val zip: String?
)
