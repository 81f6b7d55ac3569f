/*
 * Holds one deal's floor price and currency, and at and wseat stay null unless they are passed in.
 */
package tech.belbedex.advertisingsdk.api.rtb.models

data class Deal(
    val id: String,
    val bidFloor: Double,
    val bidFloorCur: String,
    val at: Int? = null,
    val wseat: MutableList<String>? = null
)
