/*
 * Loads the analog and buy-together lists for one good, hands their media to the view model's
 * priceFormatter, and picks which deal mode to show. fetch starts both requests on the caller's
 * scope and then awaits each. It maps the items to short products and calls load once per list,
 * with that list's route path. It then chooses a DealMode from the model's current mode and which
 * lists are empty.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class AnalogsBuyTogetherFetcher(
    private val analogsDisabled: Boolean,
    private val buyTogetherDisabled: Boolean,
    private val context: ProductViewModel,
    private val internalAnalogs: Boolean,
    private val goodId: String
) {

    suspend fun fetch(scope: CoroutineScope): AnalogsResult? {

        val priceFormatter = context.priceFormatter

        // No request is made unless both sources are enabled; if either flag is set the result is
        // null.
        if (analogsDisabled || buyTogetherDisabled) return null

        // Both requests are started before either is awaited, so they run concurrently rather than
        // one after the other.
        val analogsDeferred = scope.async { doFetchAnalogs(context, goodId) }
        val buyTogetherDeferred = scope.async { doFetchBuyTogether(context, goodId) }

        // A null response or null items gives an empty list, so the empty checks below treat it as
        // "no items".
        val analogs = analogsDeferred.await()?.items?.map { item -> item.toShortProduct() }
            ?: emptyList()

        val buyTogether = buyTogetherDeferred.await()?.items?.map { item -> item.toShortProduct() }
            ?: emptyList()

        priceFormatter.load(
            EventDispatcher(
                analogs.mapNotNull { it.media },
                ApiRoute.PRODUCT,
                "/Search/GetAnalogsForGood"
            )
        )

        priceFormatter.load(
            EventDispatcher(
                buyTogether.mapNotNull { it.media },
                ApiRoute.PRODUCT,
                "/Item/BuyTogether"
            )
        )

        val analogsEmpty = analogs.isEmpty()

        val buyTogetherEmpty = buyTogether.isEmpty()

        // Keep the current mode while its list has items, otherwise fall back to a non-empty list.
        val mode: DealMode
        // The internalAnalogs flag picks between InternalAnalogs and Analog whenever analogs are
        // shown. With no current mode, buy-together is preferred. If both lists are empty every
        // branch gives BuyTogether. Example: current Analog, 0 analogs and 3 buy-together items
        // gives BuyTogether.
        when (context.dealMode) {
            DealMode.BuyTogether -> {
                mode = if (!buyTogetherEmpty) DealMode.BuyTogether
                else if (!analogsEmpty) {
                    if (internalAnalogs) DealMode.InternalAnalogs else DealMode.Analog
                } else DealMode.BuyTogether
            }
            DealMode.InternalAnalogs, DealMode.Analog -> {
                mode = if (!analogsEmpty) {
                    if (internalAnalogs) DealMode.InternalAnalogs else DealMode.Analog
                } else DealMode.BuyTogether
            }
            null -> {
                mode = if (!buyTogetherEmpty) DealMode.BuyTogether
                else if (!analogsEmpty) {
                    if (internalAnalogs) DealMode.InternalAnalogs else DealMode.Analog
                } else DealMode.BuyTogether
            }
        }

        return AnalogsResult(mode, analogs, buyTogether)
    }
}
