/*
 * Gson reads the core and rtb objects of the remote config JSON into this class, and toInitConfig
 * then turns them into an InitConfig.
 */
package tech.belbedex.advertisingsdk.internal.remoteconfig.dto

import com.google.gson.annotations.SerializedName
import tech.belbedex.advertisingsdk.api.remoteconfig.CoreDestination
import tech.belbedex.advertisingsdk.api.remoteconfig.InitConfig
import tech.belbedex.advertisingsdk.api.remoteconfig.RtbDestination

/**
 * The remote config's JSON: the server addresses, as InitConfig holds them.
 */
internal data class RemoteConfigDTO(
    @SerializedName("core") val core: CoreDestination?,
    @SerializedName("rtb") val rtb: RtbDestination?
)

/**
 * A missing core becomes a default CoreDestination, while a missing rtb stays null.
 */
internal fun RemoteConfigDTO.toInitConfig() = InitConfig(core ?: CoreDestination(), rtb)
