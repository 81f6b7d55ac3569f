/*
 * Fetches product data from the backend with Ktor GET requests under the products path, one
 * suspend method per endpoint, each decoding the response body into its own model and wrapping it
 * in Result. All methods share the same error path. Coroutine cancellation is rethrown, and an
 * IOException also raises a no-internet banner through ErrorBannerManager and
 * ErrorBannerPresenter. A ClientRequestException status is mapped to AuthResponseException or
 * BigBrotherBanException, and anything else comes back unchanged as Result.failure. The class
 * keeps no state besides the injected HttpClient, so its methods can be called in any order.
 */
package ru.renrevia.feature.product.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.HttpStatusCode
import io.ktor.http.appendPathSegments
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.core.data.model.PrDiscountResponse
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.feature.product.data.model.GoodVendorModel
import ru.renrevia.feature.product.data.model.GroupInfoResult
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.teapotStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException
import unnamed.ErrorBannerPresenter

/**
 * No method reads or writes fields other than httpClient, so calls are independent of each other
 * and may run concurrently.
 */
class ProductDataSource(private val httpClient: HttpClient) {
    /**
     * [itemId] - код товара.
     * [page] - номер страницы.
     * [pageSize] - размер страницы.
     */
    suspend fun getBuyTogetherProducts(itemId: String, page: Int, pageSize: Int): Result<PagedListContainerResponse> {
        return try {
            // appendPathSegments adds products and buy-together after whatever path the request
            // URL already has, and page and pageSize go out as decimal text, e.g. page 2 and
            // pageSize 20 give page=2&pageSize=20.
            val response = httpClient.get {
                url {
                    appendPathSegments("products", "buy-together")
                    parameter("itemId", itemId)
                    parameter("page", page)
                    parameter("pageSize", pageSize)
                }
            }
            // Decoding runs inside the try, so a body that does not match
            // PagedListContainerResponse is caught below and returned as a failure instead of
            // being thrown.
            Result.success(response.body<PagedListContainerResponse>())
        } catch (e: Throwable) {
            // This check must come first: because the catch takes Throwable, without it a
            // cancellation of the calling coroutine would be turned into an ordinary
            // Result.failure.
            if (e is CancellationException) throw e
            if (e is IOException) {
                // Only I/O failures raise the banner, stamped with the current time in epoch
                // milliseconds; the exception still falls through to the mapping below and ends as
                // Result.failure(e).
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                // The presenter is called only when showError returns true, so the manager decides
                // whether this banner is shown.
                if (ErrorBannerManager.instance.showError(error)) {
                    ErrorBannerPresenter.showErrorBanner(error)
                }
            }
            // Only a ClientRequestException carries a response status; every other exception,
            // including the IOException above, gives null here and reaches the final branch.
            val httpStatusCode = (e as? ClientRequestException)?.response?.status
            // Either Unauthorized or the status from teapotStatus() becomes AuthResponseException
            // and the original exception is dropped, e.g. a 401 response gives
            // Result.failure(AuthResponseException()).
            return if (httpStatusCode == HttpStatusCode.Unauthorized || httpStatusCode == teapotStatus()) {
                Result.failure(AuthResponseException())
            } else if (httpStatusCode == bigBrotherBanStatus()) {
                Result.failure(BigBrotherBanException())
            } else {
                // Any other status, a decoding error or a network error is returned as the
                // original exception.
                Result.failure(e)
            }
        }
    }

    /**
     * Takes no parameters, so the request carries no query string, and results and failures are
     * handled exactly as in getBuyTogetherProducts.
     */
    suspend fun getGoodsForTitle(): Result<PagedListContainerResponse> {
        return try {
            val response = httpClient.get {
                url {
                    appendPathSegments("products", "title")
                }
            }
            Result.success(response.body<PagedListContainerResponse>())
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is IOException) {
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.instance.showError(error)) {
                    ErrorBannerPresenter.showErrorBanner(error)
                }
            }
            val httpStatusCode = (e as? ClientRequestException)?.response?.status
            return if (httpStatusCode == HttpStatusCode.Unauthorized || httpStatusCode == teapotStatus()) {
                Result.failure(AuthResponseException())
            } else if (httpStatusCode == bigBrotherBanStatus()) {
                Result.failure(BigBrotherBanException())
            } else {
                Result.failure(e)
            }
        }
    }

    /**
     * [productId] - id товара для которого нужно получить скидку.
     */
    suspend fun getPrDiscount(productId: String): Result<PrDiscountResponse> {
        return try {
            val response = httpClient.get {
                url {
                    appendPathSegments("products", "discount")
                    // The id goes out under the key productId, and the body is decoded as a
                    // PrDiscountResponse, not a paged list.
                    parameter("productId", productId)
                }
            }
            Result.success(response.body<PrDiscountResponse>())
        } catch (e: Throwable) {
            // Same error mapping as the other methods; only the decoded type differs.
            if (e is CancellationException) throw e
            if (e is IOException) {
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.instance.showError(error)) {
                    ErrorBannerPresenter.showErrorBanner(error)
                }
            }
            val httpStatusCode = (e as? ClientRequestException)?.response?.status
            return if (httpStatusCode == HttpStatusCode.Unauthorized || httpStatusCode == teapotStatus()) {
                Result.failure(AuthResponseException())
            } else if (httpStatusCode == bigBrotherBanStatus()) {
                Result.failure(BigBrotherBanException())
            } else {
                Result.failure(e)
            }
        }
    }

    /**
     * [id] - код продукта для которого ищем аналоги.
     */
    suspend fun getProductAnalogs(id: String, page: Int, pageSize: Int): Result<PagedListContainerResponse> {
        return try {
            val response = httpClient.get {
                url {
                    appendPathSegments("products", "analogs")
                    // The product code is sent under the query key id, unlike itemId or productId
                    // in the other methods.
                    parameter("id", id)
                    parameter("page", page)
                    parameter("pageSize", pageSize)
                }
            }
            Result.success(response.body<PagedListContainerResponse>())
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is IOException) {
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.instance.showError(error)) {
                    ErrorBannerPresenter.showErrorBanner(error)
                }
            }
            val httpStatusCode = (e as? ClientRequestException)?.response?.status
            return if (httpStatusCode == HttpStatusCode.Unauthorized || httpStatusCode == teapotStatus()) {
                Result.failure(AuthResponseException())
            } else if (httpStatusCode == bigBrotherBanStatus()) {
                Result.failure(BigBrotherBanException())
            } else {
                Result.failure(e)
            }
        }
    }
    /**
     *
     * @param sort - вид сортировки
     * @param filter - Критерий фильтра;
     * @param withPrice - Включить цену;
     * @param withCutPrice - Включить цену без скидки;
     * @param withPromo - Включить промо-акции;
     * @param withProfit - Включить выгоду;
     * @param page - Номер страницы;
     * @param pageSize - Размер страницы.
     */
    suspend fun getSearchItemsProduct(
        page: Int?,
        pageSize: Int?,
        sort: String?,
        withPrice: Boolean,
        withProfit: Boolean,
        withPromo: Boolean,
        withCutPrice: Boolean,
        filter: String?
    ): Result<PagedListContainerResponse> {
        // The order of the parameter calls below only fixes the order of keys in the query string.
        return try {
            val response = httpClient.get {
                url {
                    appendPathSegments("products", "search")
                    // page, pageSize, sort and filter are nullable, and Ktor's parameter adds
                    // nothing for a null value, so a call with sort = null sends no sort key at
                    // all.
                    parameter("page", page)
                    parameter("pageSize", pageSize)
                    parameter("sort", sort)
                    // Each Boolean is always sent as the text true or false, e.g.
                    // withPrice=true&withProfit=false.
                    parameter("withPrice", withPrice)
                    parameter("withProfit", withProfit)
                    parameter("withPromo", withPromo)
                    parameter("withCutPrice", withCutPrice)
                    parameter("filter", filter)
                }
            }
            // Failures from this request follow the same mapping as every other method.
            Result.success(response.body<PagedListContainerResponse>())
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is IOException) {
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.instance.showError(error)) {
                    ErrorBannerPresenter.showErrorBanner(error)
                }
            }
            val httpStatusCode = (e as? ClientRequestException)?.response?.status
            return if (httpStatusCode == HttpStatusCode.Unauthorized || httpStatusCode == teapotStatus()) {
                Result.failure(AuthResponseException())
            } else if (httpStatusCode == bigBrotherBanStatus()) {
                Result.failure(BigBrotherBanException())
            } else {
                Result.failure(e)
            }
        }
    }

    /**
     * Возвращает список товаров, купленных пользователем ранее
     * @param page Номер страницы
     * @param pageSize Размер страницы
     */
    suspend fun getUserBoughtBefore(page: Int, pageSize: Int): Result<PagedListContainerResponse> {
        return try {
            val response = httpClient.get {
                url {
                    // Only paging is sent; this method passes no user identifier of its own.
                    appendPathSegments("products", "bought-before")
                    parameter("page", page)
                    parameter("pageSize", pageSize)
                }
            }
            Result.success(response.body<PagedListContainerResponse>())
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is IOException) {
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.instance.showError(error)) {
                    ErrorBannerPresenter.showErrorBanner(error)
                }
            }
            val httpStatusCode = (e as? ClientRequestException)?.response?.status
            return if (httpStatusCode == HttpStatusCode.Unauthorized || httpStatusCode == teapotStatus()) {
                Result.failure(AuthResponseException())
            } else if (httpStatusCode == bigBrotherBanStatus()) {
                Result.failure(BigBrotherBanException())
            } else {
                Result.failure(e)
            }
        }
    }


    /**
     * Получить список товаров вендора
     *
     * @param vendor Идентификатор вендора
     * @param tags Теги
     * @param page  Номер страницы
     * @param pageSize Размер страницы
     * @param sortName Вид сортировки
     * @param withPrice Включить цену
     * @param withProfit Включить выгоду
     * @param withPromo Включить промо-акции
     * @param withCutPrice Включить цену без скидки
     */
    suspend fun getVendorGoodsList(
        vendor: String,
        tags: String,
        page: Int,
        pageSize: Int,
        sortName: String,
        withPrice: Boolean,
        withProfit: Boolean,
        withPromo: Boolean,
        withCutPrice: Boolean,
    ):Result<PagedListContainerResponse> {
        return try {
            val response = httpClient.get {
                url {
                    // Unlike getSearchItemsProduct, every parameter here is non-null, so every
                    // key, including tags and sortName, is always present in the query.
                    appendPathSegments("products", "vendor")
                    parameter("vendor", vendor)
                    parameter("tags", tags)
                    parameter("page", page)
                    parameter("pageSize", pageSize)
                    // The sort key here is sortName, whereas the search endpoint uses sort.
                    parameter("sortName", sortName)
                    parameter("withPrice", withPrice)
                    parameter("withProfit", withProfit)
                    parameter("withPromo", withPromo)
                    parameter("withCutPrice", withCutPrice)
                }
            }
            Result.success(response.body<PagedListContainerResponse>())
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is IOException) {
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.instance.showError(error)) {
                    ErrorBannerPresenter.showErrorBanner(error)
                }
            }
            val httpStatusCode = (e as? ClientRequestException)?.response?.status
            return if (httpStatusCode == HttpStatusCode.Unauthorized || httpStatusCode == teapotStatus()) {
                Result.failure(AuthResponseException())
            } else if (httpStatusCode == bigBrotherBanStatus()) {
                Result.failure(BigBrotherBanException())
            } else {
                Result.failure(e)
            }
        }
    }

    /**
     * Получить группу товара по её коду
     */
    suspend fun loadProductGroup(itemGroupId: String): Result<GroupInfoResult> {
        return try {
            val response = httpClient.get {
                url {
                    appendPathSegments("products", "group")
                    parameter("itemGroupId", itemGroupId)
                }
            }
            // The body is decoded as a GroupInfoResult, and the error handling below matches the
            // other methods.
            Result.success(response.body<GroupInfoResult>())
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is IOException) {
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.instance.showError(error)) {
                    ErrorBannerPresenter.showErrorBanner(error)
                }
            }
            val httpStatusCode = (e as? ClientRequestException)?.response?.status
            return if (httpStatusCode == HttpStatusCode.Unauthorized || httpStatusCode == teapotStatus()) {
                Result.failure(AuthResponseException())
            } else if (httpStatusCode == bigBrotherBanStatus()) {
                Result.failure(BigBrotherBanException())
            } else {
                Result.failure(e)
            }
        }
    }

    /**
     * Получить Продукт по коду
     * @param productId Идентификатор товара
     * @param type Тип цен и остатков
     * @param typeKey Ключ выбранного типа
     */
    suspend fun loadProductInfo(
        productId: String,
        type: PriceAndRestType,
        typeKey: String
    ): Result<GoodVendorModel> {
        return try {
            val response = httpClient.get {
                url {
                    appendPathSegments("products", "info")
                    parameter("productId", productId)
                    // type is written as its toString() text, since parameter converts any
                    // non-null value to a string.
                    parameter("type", type)
                    parameter("typeKey", typeKey)
                }
            }
            // The single product comes back as a GoodVendorModel.
            Result.success(response.body<GoodVendorModel>())
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is IOException) {
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.instance.showError(error)) {
                    ErrorBannerPresenter.showErrorBanner(error)
                }
            }
            val httpStatusCode = (e as? ClientRequestException)?.response?.status
            return if (httpStatusCode == HttpStatusCode.Unauthorized || httpStatusCode == teapotStatus()) {
                Result.failure(AuthResponseException())
            } else if (httpStatusCode == bigBrotherBanStatus()) {
                Result.failure(BigBrotherBanException())
            } else {
                // As in every method, the caller gets failures through the Result and must check
                // it; cancellation is the one exception these catch blocks rethrow.
                Result.failure(e)
            }
        }
    }

}
