/*
 * Holds an immutable set of conditions: network type and request, charging, idle, battery,
 * storage, and the content-trigger delays and URIs. One constructor copies another instance, and a
 * no-argument one builds the default that the shared DEFAULT uses. The network request is stored
 * inside a wrapper. Equality and hashing unwrap it and compare the request itself.
 */
package unnamed

import android.net.NetworkRequest

public class Constraints(
    public val networkRequestHolder: NetworkRequestWrapper,
    public val requiredNetworkType: NetworkType,
    public val requiresCharging: Boolean,
    public val requiresDeviceIdle: Boolean,
    public val requiresBatteryNotLow: Boolean,
    public val requiresStorageNotLow: Boolean,
    public val contentTriggerUpdateDelayMillis: Long,
    public val contentTriggerMaxDelayMillis: Long,
    public val contentUriTriggers: Set<Any>,
) {

    /**
     * This is a shallow copy: the wrapper and the trigger set are the same objects as in other.
     */
    public constructor(other: Constraints) : this(
        other.networkRequestHolder,
        other.requiredNetworkType,
        other.requiresCharging,
        other.requiresDeviceIdle,
        other.requiresBatteryNotLow,
        other.requiresStorageNotLow,
        other.contentTriggerUpdateDelayMillis,
        other.contentTriggerMaxDelayMillis,
        other.contentUriTriggers,
    )

    /**
     * This sets no requirements: a null request, NOT_REQUIRED, all flags false, and -1 for both
     * trigger delays.
     */
    public constructor() : this(NetworkRequestWrapper(null), NetworkType.NOT_REQUIRED, false, false, false, false, -1L, -1L, emptySet())

    public fun getNetworkRequest(): NetworkRequest? {
        // Casts to a nullable NetworkRequest. A non-null value of another type would throw
        // ClassCastException.
        return this.networkRequestHolder.networkRequest as NetworkRequest?
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other != null && Constraints::class.java == other.javaClass) {
            val that = other as Constraints
            // Compares the unwrapped requests, so two different wrappers around equal requests
            // still match.
            return this.requiresCharging == that.requiresCharging && this.requiresDeviceIdle == that.requiresDeviceIdle && this.requiresBatteryNotLow == that.requiresBatteryNotLow && this.requiresStorageNotLow == that.requiresStorageNotLow && this.contentTriggerUpdateDelayMillis == that.contentTriggerUpdateDelayMillis && this.contentTriggerMaxDelayMillis == that.contentTriggerMaxDelayMillis && getNetworkRequest() == that.getNetworkRequest() && this.requiredNetworkType == that.requiredNetworkType && this.contentUriTriggers == that.contentUriTriggers
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        // Each boolean adds 1 or 0. Each Long is folded to an Int by xoring its high and low
        // halves. For example, -1L becomes 0xFFFFFFFF00000000 after the xor, and 0 after toInt.
        // The final multiply by 31 leaves room for the request's hash.
        val requiredNetworkType = (((((((this.requiredNetworkType.hashCode() * 31 + (if (this.requiresCharging) 1 else 0)) * 31 + (if (this.requiresDeviceIdle) 1 else 0)) * 31 + (if (this.requiresBatteryNotLow) 1 else 0)) * 31 + (if (this.requiresStorageNotLow) 1 else 0)) * 31 + (this.contentTriggerUpdateDelayMillis xor (this.contentTriggerUpdateDelayMillis ushr 32)).toInt()) * 31 + (this.contentTriggerMaxDelayMillis xor (this.contentTriggerMaxDelayMillis ushr 32)).toInt()) * 31 + this.contentUriTriggers.hashCode()) * 31
        val networkRequest = getNetworkRequest()
        // A null request adds 0, which is consistent with equals treating two null requests as
        // equal.
        return requiredNetworkType + (networkRequest?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Constraints{requiredNetworkType=" + this.requiredNetworkType + ", requiresCharging=" + this.requiresCharging + ", requiresDeviceIdle=" + this.requiresDeviceIdle + ", requiresBatteryNotLow=" + this.requiresBatteryNotLow + ", requiresStorageNotLow=" + this.requiresStorageNotLow + ", contentTriggerUpdateDelayMillis=" + this.contentTriggerUpdateDelayMillis + ", contentTriggerMaxDelayMillis=" + this.contentTriggerMaxDelayMillis + ", contentUriTriggers=" + this.contentUriTriggers + ", }"
    }

    public companion object {
        /**
         * JvmField exposes the default instance to Java as a static field.
         */
        @JvmField
        public val DEFAULT: Constraints = Constraints()
    }
}
