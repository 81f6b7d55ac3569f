/*
 * Describes a click on an autocomplete product suggestion as an analytics event, pairing the
 * item's id and uid with a fixed search page path. Each read of state builds a new AnalyticsEvent2
 * from the two ids. equals, hashCode and toString treat the two ids as the whole value.
 */
package unnamed

class AutocompleteProductClicked(
    val itemId: String?,
    val itemUid: String?
) : StateProvider {

    override val state: AnalyticsEvent2
        get() {
            val info = AnalyticInfoRequest(12, null, "/search", "/Search/AutoCompleteEx")
            return AnalyticsEvent2(
                eventId = "ClickAdvAutoComplete",
                value = itemId,
                value2 = itemUid,
                name = "AdvAutoComplete",
                info = info
            )
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutocompleteProductClicked) return false
        return itemId == other.itemId
                && itemUid == other.itemUid
    }

    override fun hashCode(): Int {
        var result = itemId?.hashCode() ?: 0
        result = 31 * result + (itemUid?.hashCode() ?: 0)
        // The page path is a constant, so mixing it into the hash still leaves hashes equal
        // whenever equals holds.
        result = 31 * result + "/search".hashCode()
        return result
    }

    override fun toString(): String {
        return "AutocompleteProductClicked(" +
                "itemId=$itemId, " +
                "itemUid=$itemUid, " +
                "pageType=/search" +
                ")"
    }
}
