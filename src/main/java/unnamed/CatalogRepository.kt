/*
 * Fetches catalog data over an injected Ktor HttpClient and returns it as Kotlin Result values
 * instead of throwing. Each suspend method builds one GET request, decodes the body into its
 * response type, and on failure runs the same steps in order: rethrow cancellation, report I/O
 * errors, then translate an ApiException status. The repository keeps no state beyond the client,
 * and no method depends on another having run first.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every fetch wraps the request and body decoding in try and turns any caught Throwable, other
 * than a cancellation, into a failed Result through the same status mapping.
 */
class CatalogRepository(private val client: HttpClient) {

    /**
     * The category URL goes in the url query parameter. Because body decoding sits inside the same
     * try, a body that cannot be decoded into BrandInfoResponse also becomes a failed Result.
     */
    suspend fun fetchBrandInfo(categoryUrl: String): Result<BrandInfoResponse> = try {
        Result.success(
            client.get {
                url {
                    apiEndPoint("/Catalog/BrandInfo")
                    parameter("url", categoryUrl)
                }
            }.body<BrandInfoResponse>()
        )
    } catch (throwable: Throwable) {
        // Cancellation has to escape the catch-all, because wrapping it in a Result would let the
        // cancelled coroutine carry on.
        if (throwable is CancellationException) throw throwable
        if (throwable is IOException) {
            // For an IOException, this builds an ErrorEvent from the current epoch milliseconds
            // and calls report() only when ErrorReporter.showError accepts the event. Either way
            // control falls through to the mapping below, so reporting never changes the returned
            // Result.
            Clock.now().toEpochMilliseconds().let(::ErrorEvent)
                .takeIf(ErrorReporter::showError)
                ?.report()
        }

        // The safe cast gives null for anything that is not an ApiException, so such errors reach
        // else and are returned unchanged. Example: an ApiException with status
        // ErrorCode.teaPotStatus becomes Result.failure(NoConnectionError()), and the original
        // exception is dropped.
        when ((throwable as? ApiException)?.response?.status) {
            ErrorCode.noConnection,
            ErrorCode.teaPotStatus -> Result.failure(NoConnectionError())
            ErrorCode.bigBrotherBanStatus -> Result.failure(EmptyResult())
            else -> Result.failure(throwable)
        }
    }

    /**
     * Every argument is required and sent under its own name, and unlike fetchFilteredPagedList no
     * discountOnly flag is sent.
     */
    suspend fun fetchPagedListContainer(
        categoryUrl: String,
        page: Int,
        pageSize: Int,
        sort: String,
        withPrice: Boolean,
        withProfit: Boolean,
        withPromoVits: Boolean,
        filter: String
    ): Result<PagedListContainerResponse> = try {
        Result.success(
            client.get {
                url {
                    apiEndPoint("/Catalog/PagedListContainer")
                    parameter("url", categoryUrl)
                    parameter("page", page)
                    parameter("pageSize", pageSize)
                    parameter("sort", sort)
                    // Ktor's parameter() appends each value in string form, so the flags arrive as
                    // "true" or "false" and page 2 as "2".
                    parameter("withPrice", withPrice)
                    parameter("withProfit", withProfit)
                    parameter("withPromoVits", withPromoVits)
                    parameter("filter", filter)
                }
            }.body<PagedListContainerResponse>()
        )
    } catch (throwable: Throwable) {
        // This handler repeats the one in fetchBrandInfo word for word. A change to the mapping
        // must be made in all eight fetch methods.
        if (throwable is CancellationException) throw throwable
        if (throwable is IOException) {
            Clock.now().toEpochMilliseconds().let(::ErrorEvent)
                .takeIf(ErrorReporter::showError)
                ?.report()
        }

        when ((throwable as? ApiException)?.response?.status) {
            ErrorCode.noConnection,
            ErrorCode.teaPotStatus -> Result.failure(NoConnectionError())
            ErrorCode.bigBrotherBanStatus -> Result.failure(EmptyResult())
            else -> Result.failure(throwable)
        }
    }

    /**
     * An empty list in the body counts as success, not as EmptyResult.
     */
    suspend fun fetchProducts(categoryUrl: String): Result<List<ProductResponse>> = try {
        Result.success(
            client.get {
                // Only this method takes the caller's string as the request URL itself, without
                // apiEndPoint.
                url(categoryUrl)
            }.body<List<ProductResponse>>()
        )
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        if (throwable is IOException) {
            Clock.now().toEpochMilliseconds().let(::ErrorEvent)
                .takeIf(ErrorReporter::showError)
                ?.report()
        }

        when ((throwable as? ApiException)?.response?.status) {
            ErrorCode.noConnection,
            ErrorCode.teaPotStatus -> Result.failure(NoConnectionError())
            ErrorCode.bigBrotherBanStatus -> Result.failure(EmptyResult())
            else -> Result.failure(throwable)
        }
    }

    suspend fun fetchBrandPageContent(categoryUrl: String): Result<KtorBrandPageContentResponse> = try {
        Result.success(
            client.get {
                url {
                    apiEndPoint("/Catalog/BrandPageContent")
                    // The value is sent under brandPageUrl, not url as in fetchBrandInfo, even
                    // though both methods take a categoryUrl.
                    parameter("brandPageUrl", categoryUrl)
                }
            }.body<KtorBrandPageContentResponse>()
        )
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        if (throwable is IOException) {
            Clock.now().toEpochMilliseconds().let(::ErrorEvent)
                .takeIf(ErrorReporter::showError)
                ?.report()
        }

        when ((throwable as? ApiException)?.response?.status) {
            ErrorCode.noConnection,
            ErrorCode.teaPotStatus -> Result.failure(NoConnectionError())
            ErrorCode.bigBrotherBanStatus -> Result.failure(EmptyResult())
            else -> Result.failure(throwable)
        }
    }

    suspend fun fetchCatalogInfo(): Result<CatalogInfoResponse> = try {
        Result.success(
            client.get {
                // There are no query parameters, so apiEndPoint is called directly on the
                // request's URL builder, the same builder a url { } block exposes.
                url.apiEndPoint("/Catalog/AllItems")
            }.body<CatalogInfoResponse>()
        )
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        if (throwable is IOException) {
            Clock.now().toEpochMilliseconds().let(::ErrorEvent)
                .takeIf(ErrorReporter::showError)
                ?.report()
        }

        when ((throwable as? ApiException)?.response?.status) {
            ErrorCode.noConnection,
            ErrorCode.teaPotStatus -> Result.failure(NoConnectionError())
            ErrorCode.bigBrotherBanStatus -> Result.failure(EmptyResult())
            else -> Result.failure(throwable)
        }
    }

    /**
     * Returns the same response type as fetchPagedListContainer but calls /Catalog/PagedList and
     * adds discountOnly. The URL, page and page size may be null.
     */
    suspend fun fetchFilteredPagedList(
        categoryUrl: String?,
        page: Int?,
        pageSize: Int?,
        filter: String,
        sort: String,
        withPrice: Boolean,
        withProfit: Boolean,
        withPromoVits: Boolean,
        discountOnly: Boolean
    ): Result<PagedListContainerResponse> = try {
        Result.success(
            client.get {
                url {
                    apiEndPoint("/Catalog/PagedList")
                    // A null argument adds no parameter. Example: categoryUrl = null, page = null,
                    // pageSize = 20 sends pageSize=20 plus the six filter, sort and flag
                    // parameters that are always present.
                    categoryUrl?.let { parameter("url", it) }
                    page?.let { parameter("page", it) }
                    pageSize?.let { parameter("pageSize", it) }
                    parameter("filter", filter)
                    parameter("sort", sort)
                    parameter("withPrice", withPrice)
                    parameter("withProfit", withProfit)
                    parameter("withPromoVits", withPromoVits)
                    parameter("discountOnly", discountOnly)
                }
            }.body<PagedListContainerResponse>()
        )
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        if (throwable is IOException) {
            Clock.now().toEpochMilliseconds().let(::ErrorEvent)
                .takeIf(ErrorReporter::showError)
                ?.report()
        }

        when ((throwable as? ApiException)?.response?.status) {
            ErrorCode.noConnection,
            ErrorCode.teaPotStatus -> Result.failure(NoConnectionError())
            ErrorCode.bigBrotherBanStatus -> Result.failure(EmptyResult())
            else -> Result.failure(throwable)
        }
    }

    /**
     * page and pageSize are non-null here, so every call sends both along with the shop URL.
     */
    suspend fun fetchMiniShop(shopUrl: String, page: Int, pageSize: Int): Result<MiniShopResponse> = try {
        Result.success(
            client.get {
                url {
                    apiEndPoint("/Catalog/MiniShop")
                    parameter("url", shopUrl)
                    parameter("page", page)
                    parameter("pageSize", pageSize)
                }
            }.body<MiniShopResponse>()
        )
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        if (throwable is IOException) {
            Clock.now().toEpochMilliseconds().let(::ErrorEvent)
                .takeIf(ErrorReporter::showError)
                ?.report()
        }

        when ((throwable as? ApiException)?.response?.status) {
            ErrorCode.noConnection,
            ErrorCode.teaPotStatus -> Result.failure(NoConnectionError())
            ErrorCode.bigBrotherBanStatus -> Result.failure(EmptyResult())
            else -> Result.failure(throwable)
        }
    }

    suspend fun fetchRootCategoryAdditional(categoryUrl: String): Result<RootCategoryAdditionalResponse> = try {
        Result.success(
            client.get {
                url {
                    apiEndPoint("/Catalog/RootCategoryAdditional")
                    // The category URL is sent under itemUrl rather than url.
                    parameter("itemUrl", categoryUrl)
                }
            }.body<RootCategoryAdditionalResponse>()
        )
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        if (throwable is IOException) {
            Clock.now().toEpochMilliseconds().let(::ErrorEvent)
                .takeIf(ErrorReporter::showError)
                ?.report()
        }

        when ((throwable as? ApiException)?.response?.status) {
            ErrorCode.noConnection,
            ErrorCode.teaPotStatus -> Result.failure(NoConnectionError())
            ErrorCode.bigBrotherBanStatus -> Result.failure(EmptyResult())
            else -> Result.failure(throwable)
        }
    }
}
