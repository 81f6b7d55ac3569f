/*
 * Immutable pair of optional corner points with equality, hashing and text form over both; either
 * corner may be null.
 */
package unnamed

class PreferencesBoundingPointBox(
    @JvmField val southWest: GeoPoint?,
    @JvmField val northEast: GeoPoint?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PreferencesBoundingPointBox) {
            return false
        }
        if (southWest != other.southWest) {
            return false
        }
        if (northEast != other.northEast) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val southWest = this.southWest
        // The hash is southWest's hash times 31 plus northEast's hash, with null counted as 0, so
        // two null corners give 0.
        val hashCode = (southWest?.hashCode() ?: 0) * 31
        val northEast = this.northEast
        return hashCode + (northEast?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "PreferencesBoundingPointBox(southWest=" + southWest + ", northEast=" + northEast + ")"
    }
}
