/*
 * Holds one entry of a Source's node list as three strings and an integer hp, which is a plain Int
 * rather than a Flag.
 */
package tech.belbedex.advertisingsdk.api.rtb.models

data class Node(
    val asi: String,
    val sid: String,
    val rid: String,
    val hp: Int,
)
