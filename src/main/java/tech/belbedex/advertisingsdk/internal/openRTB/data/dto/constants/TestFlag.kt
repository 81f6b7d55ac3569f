package tech.belbedex.advertisingsdk.internal.openRTB.data.dto.constants

// Indicator for live or test mode.
enum class TestFlag(val value: Int) {
    /**
     * Send value; it matches the ordinal only through declaration order.
     */
    LIVE_MODE(0),
    TEST_MODE(1)
}
