/*
 * Value holder for a named search attribute, a privately stored url read through getUrl, and a
 * list of integer pairs, compared and hashed by all three fields.
 */
package unnamed

class GoodVendorSearchAttribute(
    val name: String,
    private val url: String,
    val valuesInfo: List<Pair<Int, Int>>
) {
    /**
     * Identical references are equal at once; otherwise only another GoodVendorSearchAttribute
     * whose name, url and valuesInfo all compare equal matches.
     */
    override fun equals(other: Any?): Boolean {
        return if (this !== other) {
            if (other is GoodVendorSearchAttribute) {
                val goodVendorSearchAttribute: GoodVendorSearchAttribute = other
                if (name == goodVendorSearchAttribute.name && url == goodVendorSearchAttribute.url && valuesInfo == goodVendorSearchAttribute.valuesInfo) {
                    true
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        // Mixes the same three fields as equals with multiplier 31, so any two equal instances
        // produce the same hash.
        return ((name.hashCode() * 31 + url.hashCode()) * 31) + valuesInfo.hashCode()
    }

    override fun toString(): String {
        return "GoodVendorSearchAttribute(name=" + name + ", url=" + url + ", valuesInfo=" + valuesInfo + ')'
    }

    fun getUrl(): String {
        return url
    }
}
