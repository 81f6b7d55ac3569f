/*
 * Encodes the start delay as 0 for pre-roll, -1 for mid-roll and -2 for post-roll.
 */
package tech.belbedex.advertisingsdk.api.rtb.models

enum class StartDelayConstant(val value: Int) {
    PRE_ROLL(0),
    MID_ROLL(-1),
    POST_ROLL(-2),
}
