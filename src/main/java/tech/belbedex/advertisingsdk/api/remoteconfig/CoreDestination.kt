/*
 * Core endpoint strings per creative kind; every parameter has a default, so CoreDestination()
 * needs no arguments.
 */
package tech.belbedex.advertisingsdk.api.remoteconfig

data class CoreDestination(
    val bannerCreativeUrl:String = "",
    val mediaCreativeUrl:String = "",
    val productCreativeUrl:String = "",
)
