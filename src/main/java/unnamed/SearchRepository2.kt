/*
 * Sends GET requests to search endpoints through a shared Ktor HttpClient and returns each outcome
 * as a Kotlin Result. Each fetch method builds its path from a NAVIGATION_ value or
 * FilterRequester, adds query parameters, and decodes the body into the expected type. On any
 * throwable, every method runs the same handling. An IOException first produces a timestamped
 * NetworkErrorEvent that may be reported. The failure is then mapped by its response status to
 * NoConnectionError, EmptyResult or the original throwable. The class keeps no state of its own
 * besides the client.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import kotlinx.datetime.Clock
import java.io.IOException

/**
 * The client is used for every request, so its plugins and base URL apply to all six calls.
 */
class SearchRepository2(
	val client: HttpClient
) {

	/**
	 * Success wraps the decoded SearchHistoryResponse, and failures go through the shared error
	 * mapping below.
	 */
	suspend fun fetchSearchHistory(): Result<SearchHistoryResponse> {
		return try {
			val response = client.get {
				url {
					path(NAVIGATION_SEARCH_HISTORY(getPath()))
				}
			}.body<SearchHistoryResponse>()

			Result.success(response)
		} catch (e: Throwable) {
			// Network failures are recorded with their time before being mapped
			if (e is IOException) {
				// The event carries the current wall-clock time in epoch milliseconds.
				val event = NetworkErrorEvent(Clock.System.now().toEpochMilliseconds())
				// The event is reported only when NetworkErrorEvents.shouldReport accepts it.
				if (NetworkErrorEvents.shouldReport(event)) {
					reportNetworkError(event)
				}
			}
			// The status is read only from an ApiException's response. Any other throwable yields
			// null here and normally reaches the else branch.
			when ((e as? ApiException)?.response?.status) {
				HttpStatusCode.h,
				NetworkErrorMapper.teaPotStatus() -> Result.failure(NoConnectionError())

				// This status is turned into an EmptyResult failure rather than a connection
				// error.
				NetworkErrorMapper.bigBrotherBanStatus() -> Result.failure(EmptyResult())

				else -> Result.failure(e)
			}
		}
	}

	/**
	 * Returns the hint list exactly as decoded, including an empty list.
	 */
	suspend fun fetchSearchHints(): Result<List<KtorSearchHintListExtended>> {
		return try {
			val response = client.get {
				url {
					path(NAVIGATION_SEARCH_HINTS(getPath()))
				}
			}.body<List<KtorSearchHintListExtended>>()

			Result.success(response)
		} catch (e: Throwable) {
			if (e is IOException) {
				val event = NetworkErrorEvent(Clock.System.now().toEpochMilliseconds())
				if (NetworkErrorEvents.shouldReport(event)) {
					reportNetworkError(event)
				}
			}
			when ((e as? ApiException)?.response?.status) {
				HttpStatusCode.h,
				NetworkErrorMapper.teaPotStatus() -> Result.failure(NoConnectionError())

				NetworkErrorMapper.bigBrotherBanStatus() -> Result.failure(EmptyResult())

				else -> Result.failure(e)
			}
		}
	}

	/**
	 * The text goes in "name" and the count in "limit", both passed through unchanged.
	 */
	suspend fun fetchAutoComplete(
		query: String,
		limit: Int
	): Result<KtorAutoCompleteEx> {
		return try {
			val response = client.get {
				url {

					path(NAVIGATION_SEARCH_AUTOCOMPLETE(getPath()))

					parameter("name", query)
					parameter("limit", limit)
				}
			}.body<KtorAutoCompleteEx>()

			Result.success(response)
		} catch (e: Throwable) {
			if (e is IOException) {
				val event = NetworkErrorEvent(Clock.System.now().toEpochMilliseconds())
				if (NetworkErrorEvents.shouldReport(event)) {
					reportNetworkError(event)
				}
			}
			when ((e as? ApiException)?.response?.status) {
				HttpStatusCode.h,
				NetworkErrorMapper.teaPotStatus() -> Result.failure(NoConnectionError())

				NetworkErrorMapper.bigBrotherBanStatus() -> Result.failure(EmptyResult())

				else -> Result.failure(e)
			}
		}
	}

	suspend fun fetchPagedProducts(
		query: String,
		pageSize: Int,
		pageIndex: Int,
		sort: String,
		xml: String,
		autoCorrect: Boolean,
		followWarehouse: Boolean,
		attributes: Boolean,
		showBanner: Boolean
	): Result<PagedListContainerResponse> {
		return try {
			val response = client.get {
				url {

					path(NAVIGATION_SEARCH_PAGED(getPath()))

					parameter("text", query)
					parameter("pageSizeSearch", pageSize)
					parameter("pageIndexSearch", pageIndex)
					parameter("sort", sort)
					// xml is added only when attributes is true. For example, attributes=false
					// omits "xml", although "isActionRequired=false" is still sent.
					attributes.takeIf { it }?.let { parameter("xml", xml) }
					parameter("findCorrect", autoCorrect)
					parameter("specifyWarehouse", followWarehouse)
					// The same attributes flag that controls the xml parameter is sent here.
					parameter("isActionRequired", attributes)
					parameter("showBanner", showBanner)
				}
			}.body<PagedListContainerResponse>()

			Result.success(response)
		} catch (e: Throwable) {
			if (e is IOException) {
				val event = NetworkErrorEvent(Clock.System.now().toEpochMilliseconds())
				if (NetworkErrorEvents.shouldReport(event)) {
					reportNetworkError(event)
				}
			}
			when ((e as? ApiException)?.response?.status) {
				HttpStatusCode.h,
				NetworkErrorMapper.teaPotStatus() -> Result.failure(NoConnectionError())

				NetworkErrorMapper.bigBrotherBanStatus() -> Result.failure(EmptyResult())

				else -> Result.failure(e)
			}
		}
	}

	/**
	 * The endpoint comes from FilterRequester for the given ActionType, and offset becomes the
	 * "skip" value.
	 */
	suspend fun fetchFilteredPage(
		offset: Int,
		query: String,
		params: FilterParams,
		type: ActionType,
		sort: String
	): Result<PagedListContainerResponse> {
		return try {
			val response = client.get {
				url {

					path(FilterRequester.getRequestService(type))

					// A non-blank query becomes "text". Otherwise the category id from params
					// becomes "id". If there is no id either, return@url ends URL building, so the
					// request goes out with only the service path: no name, prices, filters, sort
					// or skip.
					query.takeIf { it.isNotBlank() }?.let {
						parameter("text", it)
					} ?: FilterRequester.getCategoriesPath(params)?.let {
						parameter("id", it)
					} ?: return@url

					// A non-blank query is also sent a second time as "name".
					if (query.isNotBlank()) {
						parameter("name", query)
					}

					FilterRequester.getMinPriceParameter(params, type)?.let {
						parameter("minprice", it)
					}

					FilterRequester.getMaxPriceParameter(params, type)?.let {
						parameter("maxprice", it)
					}

					// Each getter yields a Boolean, and takeIf turns false into null. Ktor's
					// parameter skips null values, so only enabled filters appear, each as
					// key=true.
					FilterRequester.getFilters(type).forEach { (key, getter) ->
						parameter(
							key,
							getter(params).takeIf { it }
						)
					}

					parameter("sort", sort)
					parameter("skip", offset)
				}
			}.body<PagedListContainerResponse>()

			Result.success(response)
		} catch (e: Throwable) {
			if (e is IOException) {
				val event = NetworkErrorEvent(Clock.System.now().toEpochMilliseconds())
				if (NetworkErrorEvents.shouldReport(event)) {
					reportNetworkError(event)
				}
			}
			when ((e as? ApiException)?.response?.status) {
				HttpStatusCode.h,
				NetworkErrorMapper.teaPotStatus() -> Result.failure(NoConnectionError())

				NetworkErrorMapper.bigBrotherBanStatus() -> Result.failure(EmptyResult())

				else -> Result.failure(e)
			}
		}
	}

	/**
	 * Unlike the other methods, the path is a fixed constant not built from getPath(), and index
	 * is sent as "id".
	 */
	suspend fun fetchPage(
		index: Int
	): Result<PagedListContainerResponse> {
		return try {
			val response = client.get {
				url {

					path(NAVIGATION_SEARCH_GET_PAGE)

					parameter("id", index)
				}
			}.body<PagedListContainerResponse>()

			Result.success(response)
		} catch (e: Throwable) {
			if (e is IOException) {
				val event = NetworkErrorEvent(Clock.System.now().toEpochMilliseconds())
				if (NetworkErrorEvents.shouldReport(event)) {
					reportNetworkError(event)
				}
			}
			when ((e as? ApiException)?.response?.status) {
				HttpStatusCode.h,
				NetworkErrorMapper.teaPotStatus() -> Result.failure(NoConnectionError())

				NetworkErrorMapper.bigBrotherBanStatus() -> Result.failure(EmptyResult())

				else -> Result.failure(e)
			}
		}
	}
}
