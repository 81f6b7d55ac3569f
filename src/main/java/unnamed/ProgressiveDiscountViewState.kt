/*
 * Screen state for progressive discounts; the no-arg constructor starts loading with an empty
 * name, dates and list.
 */
package unnamed

data class ProgressiveDiscountViewState(
    val isLoading: Boolean,
    val goodVendorName: String,
    val startDate: String?,
    val endDate: String?,
    val viewTypes: List<ProgressiveDiscountViewType>
) {
    constructor() : this(true, "", null, null, emptyList())
}
