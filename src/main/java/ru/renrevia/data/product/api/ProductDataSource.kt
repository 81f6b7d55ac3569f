/*
 * Runs the product-related GET requests on the shared HttpClient and returns each outcome as a
 * Kotlin Result instead of throwing. Every method builds a query, decodes the body into its
 * response model and wraps it in Result.success. On failure each catch block runs the same steps
 * in the same order: rethrow cancellation, raise a no-internet banner for an IOException if
 * ErrorBannerManager allows it, then map the status of a ClientRequestException onto ErrorResults
 * or return the original error. The class holds no state beyond the client; the only shared state
 * it touches is ErrorBannerManager and EventBus.
 */
package ru.renrevia.data.product.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.HttpStatusCode
import io.ktor.http.path

import java.io.IOException

import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import ru.renrevia.data.core.model.PrDiscountResponse
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.data.product.models.productCard.GoodVendorModel
import ru.renrevia.data.product.models.productCard.GroupInfoResult
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.noAccessStatusCode
import ru.renrevia.ktor.serverErrorStatusCode
import ru.renrevia.utils.events.EventBus

import unnamed.ErrorResults

/**
 * Data source для работы с данными о товарах через API.
 *
 * Этот класс инкапсулирует все сетевые запросы, связанные с товарами,
 * и обеспечивает единообразную обработку ошибок.
 */
@OptIn(ExperimentalTime::class)
class ProductDataSource(private val httpClient: HttpClient) {

    /**
     * Errors from the request and from reading the body, except a cancellation, are returned inside
     * the Result rather than thrown out of this function.
     */
    suspend fun getBuyTogetherProducts(
        itemId: String?,
        page: Int,
        pageSize: Int,
    ): Result<PagedListContainerResponse> {
        // Both the request and the body decoding sit inside the try, so a response that cannot be
        // decoded into PagedListContainerResponse ends in the same catch as a failed request.
        return try {
            Result.success(
                httpClient.get {
                    url { path("Item/BuyTogether") }
                    // Ktor's parameter() appends nothing when the value is null, so a null itemId
                    // sends no itemId key at all rather than an empty one.
                    parameter("itemId", itemId)
                    parameter("page", page)
                    parameter("pageSize", pageSize)
                }.body<PagedListContainerResponse>()
            )
        } catch (e: Throwable) {
            // Catching Throwable would otherwise swallow coroutine cancellation; rethrowing it
            // first lets a cancelled caller stop instead of receiving a Result.failure.
            if (e is CancellationException) throw e
            when (e) {
                is IOException -> {
                    // The timestamp is whole seconds since the Unix epoch, so two failures within
                    // the same second produce banners with equal timestamps.
                    val banner = ErrorBannerData.NoInternet(
                        timestamp = Clock.System.now().epochSeconds
                    )
                    // The banner manager decides whether this banner may be shown now
                    if (ErrorBannerManager.showError(banner)) {
                        EventBus.showError(error = banner)
                    }
                }
            }
            // The status is read only from a ClientRequestException; for any other throwable, an
            // IOException included, this is null. An IOException therefore still reaches the when
            // below after its banner step.
            val statusCode = (e as? ClientRequestException)?.response?.status
            when (statusCode) {
                // The when compares by equality and takes the first match, so a 404 and the status
                // returned by noAccessStatusCode() both yield ErrorResults.emptyResult() instead
                // of the original exception.
                HttpStatusCode.NotFound,
                noAccessStatusCode() -> ErrorResults.emptyResult()
                // Statuses that match none of the branches, and throwables without a status, keep
                // their original exception in Result.failure(e).
                serverErrorStatusCode() -> ErrorResults.failureResult()
                else -> Result.failure(e)
            }
        }
    }


    /**
     * Fetches a single discount; the discountId argument is sent under the query key goodVendorId,
     * not discountId.
     */
    suspend fun getPrDiscount(discountId: String?):
            Result<PrDiscountResponse> {
        return try {
            val response = httpClient.get {
                url {
                    path("/PrDiscount")
                }
                parameter("goodVendorId", discountId)
            }
            // The response is read into a local first and decoded here, still inside the try, so
            // decoding errors follow the same error mapping.
            Result.success(response.body<PrDiscountResponse>())
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            when (error) {
                is IOException -> {
                    val banner = ErrorBannerData.NoInternet(
                        timestamp = Clock.System.now().epochSeconds
                    )
                    if (ErrorBannerManager.showError(banner)) {
                        EventBus.showError(error = banner)
                    }
                }
            }
            val clientRequestException = error as? ClientRequestException
            when (clientRequestException?.response?.status) {
                HttpStatusCode.NotFound,
                noAccessStatusCode() -> ErrorResults.emptyResult()

                serverErrorStatusCode() -> ErrorResults.failureResult()
                else -> Result.failure(error)
            }
        }
    }

    /**
     * Fetches a page of analogs for the item id, with the same catch steps as the other paged
     * requests.
     */
    suspend fun getProductAnalogs(
        id: String?,
        page: Int,
        pageSize: Int,
    ): Result<PagedListContainerResponse> {
        return try {
            val httpResponse = httpClient.get {
                url { path("/Search/GetAnalogsForGood") }
                // A null id omits the id key from the query, because Ktor's parameter() skips null
                // values.
                parameter("id", id)
                parameter("page", page)
                parameter("pageSize", pageSize)
            }
            Result.success(httpResponse.body<PagedListContainerResponse>())
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            when (error) {
                is IOException -> {
                    val banner = ErrorBannerData.NoInternet(
                        timestamp = Clock.System.now().epochSeconds
                    )
                    if (ErrorBannerManager.showError(banner)) {
                        EventBus.showError(error = banner)
                    }
                }
            }
            val clientRequestException = error as? ClientRequestException
            when (clientRequestException?.response?.status) {
                HttpStatusCode.NotFound,
                noAccessStatusCode() -> ErrorResults.emptyResult()

                serverErrorStatusCode() -> ErrorResults.failureResult()
                else -> Result.failure(error)
            }
        }
    }


    /**
     * Sends the search query built from the given flags. For example, pageNumber 2, pageSize 20,
     * sort null, withPrice true, the other flags false and filter null give
     * page=2&pageSize=20&withPrice=true&withProfit=false&withPromoVits=false&discountOnly=false.
     */
    suspend fun getSearchItemsProduct(
        pageNumber: Int?,
        pageSize: Int?,
        sort: String?,
        withPrice: Boolean,
        withProfit: Boolean,
        withPromoVits: Boolean,
        discountOnly: Boolean,
        filter: String?,
    ): Result<PagedListContainerResponse> {
        return try {
            val response = httpClient.get {
                url {
                    path("/Search/AllItems")
                }
                // Nullable Int arguments are omitted from the query when null, so the server sees
                // no page or pageSize key at all.
                parameter("page", pageNumber)
                parameter("pageSize", pageSize)
                parameter("sort", sort)
                // The Boolean flags are never null and are always sent, rendered as the strings
                // true or false.
                parameter("withPrice", withPrice)
                parameter("withProfit", withProfit)
                parameter("withPromoVits", withPromoVits)
                parameter("discountOnly", discountOnly)
                // The filter key is added only for a non-null filter; an empty string is still
                // sent.
                if (filter != null) parameter("filter", filter)
            }
            Result.success(response.body<PagedListContainerResponse>())
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            when (error) {
                is IOException -> {
                    val banner = ErrorBannerData.NoInternet(
                        timestamp = Clock.System.now().epochSeconds
                    )
                    if (ErrorBannerManager.showError(banner)) {
                        EventBus.showError(error = banner)
                    }
                }
            }
            when ((error as? ClientRequestException)?.response?.status) {
                HttpStatusCode.NotFound,
                noAccessStatusCode() -> ErrorResults.emptyResult()

                serverErrorStatusCode() -> ErrorResults.failureResult()
                else -> Result.failure(error)
            }
        }
    }

    /**
     * Takes no user or item id; only the page and pageSize are sent.
     */
    suspend fun getUserBoughtBefore(
        page: Int,
        pageSize: Int,
    ): Result<PagedListContainerResponse> {
        return try {
            Result.success(
                httpClient.get {
                    url { path("/User/BoughtBefore") }
                    parameter("page", page)
                    parameter("pageSize", pageSize)
                }.body<PagedListContainerResponse>()
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            when (e) {
                is IOException -> {
                    val banner = ErrorBannerData.NoInternet(
                        timestamp = Clock.System.now().epochSeconds
                    )
                    if (ErrorBannerManager.showError(banner)) {
                        EventBus.showError(error = banner)
                    }
                }
            }
            val statusCode = (e as? ClientRequestException)?.response?.status
            when (statusCode) {
                HttpStatusCode.NotFound,
                noAccessStatusCode() -> ErrorResults.emptyResult()

                serverErrorStatusCode() -> ErrorResults.failureResult()
                else -> Result.failure(e)
            }
        }
    }

    /**
     * Calls the vendor search with the four flags fixed to false, so only the vendor, page,
     * pageSize and sort vary between calls.
     */
    suspend fun getVendorGoodsList(
        page: Int,
        pageSize: Int,
        vendor: String?,
        sort: String?,
    ): Result<PagedListContainerResponse> {

        return try {
            Result.success(
                httpClient.get {
                    url {
                        path("/Search/Vendor")
                    }
                    parameter("vendor", vendor)
                    // A null value adds nothing, so the tags key never appears in this request's
                    // query.
                    parameter("tags", null)
                    parameter("page", page)
                    parameter("pageSize", pageSize)
                    parameter("sort", sort)
                    // Each fixed flag is sent explicitly as the string false, not left out.
                    parameter("withPrice", false)
                    parameter("withProfit", false)
                    parameter("withPromoVits", false)
                    parameter("discountOnly", false)
                }.body<PagedListContainerResponse>()
            )
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            when (error) {
                is IOException -> {
                    val banner = ErrorBannerData.NoInternet(
                        timestamp = Clock.System.now().epochSeconds
                    )
                    if (ErrorBannerManager.showError(banner)) {
                        EventBus.showError(error = banner)
                    }
                }
            }
            val clientRequestException = error as? ClientRequestException
            when (clientRequestException?.response?.status) {
                HttpStatusCode.NotFound,
                noAccessStatusCode() -> ErrorResults.emptyResult()

                serverErrorStatusCode() -> ErrorResults.failureResult()
                else -> Result.failure(error)
            }
        }
    }

    /**
     * Fetches group information and decodes it into GroupInfoResult; its errors follow the same
     * mapping as the paged requests.
     */
    suspend fun loadProductGroup(
        itemGroupId: String?,
    ): Result<GroupInfoResult> {
        return try {
            Result.success(
                httpClient.get {
                    url {
                        path("/Item/GroupInfo")
                    }
                    // A null itemGroupId sends the request with no query parameters at all.
                    parameter("itemGroupId", itemGroupId)

                }.body<GroupInfoResult>()
            )
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            when (error) {
                is IOException -> {
                    val banner = ErrorBannerData.NoInternet(
                        timestamp = Clock.System.now().epochSeconds
                    )
                    if (ErrorBannerManager.showError(banner)) {
                        EventBus.showError(error = banner)
                    }
                }
            }
            val clientRequestException = error as? ClientRequestException
            when (clientRequestException?.response?.status) {
                HttpStatusCode.NotFound,
                noAccessStatusCode() -> ErrorResults.emptyResult()

                serverErrorStatusCode() -> ErrorResults.failureResult()
                else -> Result.failure(error)
            }

        }
    }

    /**
     * Loads item info into GoodVendorModel; failures follow the same banner and status mapping as
     * every other method here.
     */
    suspend fun loadProductInfo(
        id: String?,
    ): Result<GoodVendorModel> {

        return try {
            Result.success(
                httpClient.get {
                    url {
                        path("/Item/Info")
                    }
                    parameter("id", id)
                    // The type and typeKey keys are passed as null, so neither appears in the
                    // query and only id is sent.
                    parameter("type", null)
                    parameter("typeKey", null)
                }.body<GoodVendorModel>()
            )
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            when (error) {
                is IOException -> {
                    val banner = ErrorBannerData.NoInternet(
                        timestamp = Clock.System.now().epochSeconds
                    )
                    if (ErrorBannerManager.showError(banner)) {
                        EventBus.showError(error = banner)
                    }
                }
            }
            val clientRequestException = error as? ClientRequestException
            when (clientRequestException?.response?.status) {
                HttpStatusCode.NotFound,
                noAccessStatusCode() -> ErrorResults.emptyResult()

                serverErrorStatusCode() -> ErrorResults.failureResult()
                else -> Result.failure(error)
            }
        }
    }
}
