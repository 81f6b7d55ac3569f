/*
 * Maps a boolean to an integer code, FALSE to 0 and TRUE to 1, through value.
 */
package tech.belbedex.advertisingsdk.api.rtb.models

enum class Flag(val value: Int) {
    FALSE(0),
    TRUE(1)
}
