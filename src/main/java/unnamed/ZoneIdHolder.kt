/*
 * Wraps a ZoneId so that holders compare, hash and print by that zone alone.
 */
package unnamed

import java.time.ZoneId

open class ZoneIdHolder(val zoneId: ZoneId) {
    companion object {
        val UTC = ZoneWrapper(ZoneId.of("UTC"))
    }

    override fun equals(other: Any?) = when {
        this === other -> true

        // Subclass instances with the same zone also compare equal.
        other is ZoneIdHolder -> {
            zoneId == other.zoneId
        }

        else -> false
    }

    override fun hashCode() =
        zoneId.hashCode()

    override fun toString() = zoneId
        .toString()
}
