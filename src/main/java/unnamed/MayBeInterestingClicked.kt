/*
 * Describes a click in a may-be-interesting list as an analytics event carrying the item id, a
 * token and the list it came from. The state getter builds a fresh event on every read and takes
 * the request path from the list's path. equals, hashCode and toString cover all three fields.
 */
package unnamed

class MayBeInterestingClicked(
    val itemId: String?,
    val token: String?,
    val page: ListType?
) : StateProvider {

    override val state: AnalyticsEvent2
        get() {
            val page = this.page
            // With no page the path stays null and is passed through as null to the request info.
            var path: String? = null
            if (page != null) {
                path = page.path
            }

            val info = AnalyticInfoRequest(12, null, path, "/MayBeInteresting")
            return AnalyticsEvent2(
                eventId = "ClickMayBeInteresting",
                value = this.itemId,
                name = "GoodVendor",
                info = info,
                token = this.token
            )
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is MayBeInterestingClicked) {
            return false
        } else if (this.itemId != other.itemId) {
            return false
        } else if (this.token != other.token) {
            return false
        } else {
            return this.page == other.page
        }
    }

    override fun hashCode(): Int {
        // Each null field contributes 0, so two clicks with all fields null hash to 0 and compare
        // equal.
        var result = (if (this.itemId != null) this.itemId.hashCode() else 0) * 31
        result = (result + if (this.token != null) this.token.hashCode() else 0) * 31
        val page = this.page
        return result + (page?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val itemId = this.itemId
        val token = this.token
        val page = this.page
        return "MayBeInterestingClicked(itemId=$itemId, token=$token, page=$page)"
    }
}
