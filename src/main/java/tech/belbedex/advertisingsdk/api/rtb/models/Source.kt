/*
 * Lists nodes with a version string and a Flag that marks whether the list is complete.
 */
package tech.belbedex.advertisingsdk.api.rtb.models

data class Source(
    val ver: String,
    val complete: Flag,
    val nodes: MutableList<Node>,
)
