package tech.belbedex.advertisingsdk.api.rtb.models

/**
 * The app's publisher, as the OpenRTB request names it.
 */
data class Publisher(
    val id: String,
    val name: String
)
