/*
 * Numeric codes for the content context, each constant carrying its value.
 */
package tech.belbedex.advertisingsdk.api.rtb.models

/**
 * OpenRTB content context codes.
 */
enum class ContextConstant(val value: Int) {
    VIDEO(1),
    GAME(2),
    MUSIC(3),
    APPLICATION(4),
    TEXT(5),
    OTHER(6),
    UNKNOWN(7)
}
