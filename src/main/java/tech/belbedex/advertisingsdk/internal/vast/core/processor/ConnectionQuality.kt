package tech.belbedex.advertisingsdk.internal.vast.core.processor

/**
 * Entries must stay in ascending maxValue order; UNKNOWN is matched only by negative values.
 */
enum class ConnectionQuality(val maxValue: Int) {
    UNKNOWN(0),
    POOR(32_000),
    MODERATE(64_000),
    GOOD(128_000),
    EXCELLENT(160_000);
    companion object {
        // First quality whose threshold lies above the value; anything beyond the last threshold is EXCELLENT.
        fun findNearestState(value: Int): ConnectionQuality {
            return ConnectionQuality.entries.firstOrNull { value < it.maxValue } ?: EXCELLENT
        }
    }
}
