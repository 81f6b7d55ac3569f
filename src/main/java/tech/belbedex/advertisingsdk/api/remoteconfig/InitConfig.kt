/*
 * Startup configuration where core destinations are always present and the RTB destination is null
 * unless given.
 */
package tech.belbedex.advertisingsdk.api.remoteconfig

data class InitConfig(
    val core: CoreDestination = CoreDestination(),
    val rtb: RtbDestination? = null
)
