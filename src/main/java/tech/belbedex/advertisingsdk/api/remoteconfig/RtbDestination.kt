/*
 * RTB destination holding one required media creative URL string.
 */
package tech.belbedex.advertisingsdk.api.remoteconfig

data class RtbDestination(
    val mediaCreativeUrl:String
)
