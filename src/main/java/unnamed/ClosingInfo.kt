package unnamed

import android.os.SystemClock

/**
 * Holds information about why something is being closed.
 *
 * @param reason The reason for closing.
 * @param errorCode The error code when closed due to an error, or `null` if not closed due to an error.
 * @param exception The exception that caused the close, or `null` if unknown.
 */
public class ClosingInfo(
    public val reason: CameraCloseReason,
    public val errorCode: ErrorCode? = null,
    public val exception: Throwable? = null
) {

    /** The timestamp of the close, in nanoseconds. */
    public val closingTimestamp: Long = SystemClock.elapsedRealtimeNanos()

    /**
     * The timestamp is part of equality, so two closes with the same reason at different times are
     * not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClosingInfo) return false

        return reason == other.reason &&
                closingTimestamp == other.closingTimestamp &&
                errorCode == other.errorCode &&
                exception == other.exception
    }

    override fun hashCode(): Int {
        var result = reason.hashCode()
        // Included to stay consistent with equals.
        result = 31 * result + closingTimestamp.hashCode()
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (exception?.hashCode() ?: 0)
        return result
    }

    /**
     * The timestamp comes from elapsedRealtimeNanos, which counts from boot, so it is formatted
     * rather than printed as raw nanoseconds.
     */
    override fun toString(): String =
        "ClosingInfo(" +
                "reason=$reason, " +
                "closingTimestamp=${TimestampFormat.format(closingTimestamp)}, " +
                "errorCode=$errorCode, " +
                "exception=$exception)"
}
