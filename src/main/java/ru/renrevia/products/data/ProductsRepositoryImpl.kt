/*
 * Fetches product lists, product details, analogs, reviews and sale items through the remote API
 * client and maps the responses to domain models. Each of the three paged product-list methods
 * does the same things after a response arrives. It pushes the response's attribute filters into
 * the filter repository, stores the total count in productsCount, and emits on
 * productsChangedSubject so listeners can re-read the count through getProductsCount. The user's
 * chosen filters are turned into one query string by getAppliedFilter. These side effects run
 * inside map, so they happen only when a returned Single is subscribed to and succeeds.
 */
package ru.renrevia.products.data

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.base.commonapi.response.PagedListContainerResponse
import ru.renrevia.filter.domain.FilterRepository
import ru.renrevia.filter.domain.SortType
import ru.renrevia.filter.domain.model.FilterModel
import ru.renrevia.products.data.newapi.converter.toDomain
import ru.renrevia.products.data.newapi.model.ProductResponse
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.product.data.mapper.toDomain
import ru.renrevia.screen.product.domain.model.ProductInfo
import ru.renrevia.screen.productreviews.data.converter.toDomain
import ru.renrevia.screen.productreviews.data.model.AddReviewBody
import ru.renrevia.screen.productreviews.domain.model.ProductReview

class ProductsRepositoryImpl(
    private val apiClient: RenreviaRuApiClient,
    private val filterRepository: FilterRepository
) : ProductsRepository {

    private companion object {
        const val BRAND_FILTER_NAME = "brand"

    }

    /**
     * Last total count from whichever list request finished most recently. All three list methods
     * share it.
     */
    private var productsCount = 0
    /**
     * A PublishSubject has no replay, so only subscribers already attached see a change signal.
     */
    private val productsChangedSubject = PublishSubject.create<Unit>()

    override fun getCategoryProducts(
        categoryUrl: String,
        page: Int,
        filters: List<FilterModel>,
        sortType: SortType
    ): Single<Pair<List<ProductSlim>, Int?>> {
        return apiClient.productClient
            .getProducts(
                categoryUrl = categoryUrl,
                page = page,
                filter = getAppliedFilter(filters),
                sort = sortType.typeName
            )
            .map {
                // The response's attributes become the available filters in the filter repository
                // before the products are mapped.
                it.setProductsFilter()
            }
            .map {
                // The count is stored before the signal is emitted, so a listener that reacts by
                // calling getProductsCount reads the new value.
                productsCount = it.totalCount
                productsChangedSubject.onNext(Unit)
                it.result.map { product -> product.toDomain() } to it.totalCount
            }
    }

    override fun getBrandProducts(
        brandUrl: String,
        page: Int
    ): Single<Pair<List<ProductSlim>, Int?>> {

        return apiClient.brandClient
            .getBrandItems(brandUrl = brandUrl, page = page)
            .map {
                it.setProductsFilter()
            }
            .map {
                productsCount = it.totalCount
                productsChangedSubject.onNext(Unit)
                it.result.map { item -> item.toDomain() } to it.totalCount
            }
    }


    override fun getBrandProductsForCategory(
        categoryUrl: String,
        brandUrl: String,
        page: Int,
        filters: List<FilterModel>,
        sortType: SortType
    ): Single<Pair<List<ProductSlim>, Int?>> {

        // For example, brand "acme" with an applied filter "color:red+blue" gives
        // "brand:acme;color:red+blue". With no applied filters it gives "brand:acme;", keeping the
        // trailing separator.
        val filter = BRAND_FILTER_NAME + ":" + brandUrl + ";" + (getAppliedFilter(filters) ?: "")

        return apiClient.productClient
            .getProducts(
                categoryUrl = categoryUrl, page = page,
                filter = filter,
                sort = sortType.typeName
            )
            .map { it.setProductsFilterForBrand() }
            .map {
                productsCount = it.totalCount
                productsChangedSubject.onNext(Unit)
                it.result.map { item -> item.toDomain() } to it.totalCount
            }
    }

    private fun PagedListContainerResponse<ProductResponse>.setProductsFilterForBrand(): PagedListContainerResponse<ProductResponse> {
        val productGroupsFilters = this.attributes?.filter {
            it.attributeUrl != BRAND_FILTER_NAME
        }?.map {
            it.toDomain()
        } ?: emptyList()

        filterRepository.setProductsFilters(productGroupsFilters)
        return this
    }

    /**
     * Returns null when no filter is in use, so the request carries no filter. It returns an empty
     * string when the only used filters are static ones with no used values.
     */
    private fun getAppliedFilter(filters: List<FilterModel>): String? {
        val appliedFilters = filters.filter { it.isUsedIntervalFilters || it.isUsedStaticFilters }
        if (appliedFilters.isEmpty()) {
            return null
        }

        return appliedFilters.fold("") { acc, filter ->
            acc +
                    if (filter.isUsedIntervalFilters) {
                        // If both flags are set, the interval form wins. For example, price with a
                        // used range of 100 to 500 gives "price:100+500;".
                        filter.attributeUrl + ":${filter.numValues?.usedMin}+${filter.numValues?.usedMax};"
                    } else {
                        val appliedUrls = filter.multiValues.filter { it.used }
                        if (appliedUrls.isEmpty()) {
                            ""
                        } else {
                            // Used values are joined with '+'. For example, color with red and
                            // blue used gives "color:red+blue;".
                            filter.attributeUrl + ":${appliedUrls.joinToString("+") { it.url }};"
                        }
                    }
        }.dropLastWhile { it.toString() == ";" }
    }


    private fun PagedListContainerResponse<ProductResponse>.setProductsFilter(): PagedListContainerResponse<ProductResponse> {
        val productGroupsFilters = this.attributes?.map {
            it.toDomain()
        } ?: emptyList()

        filterRepository.setProductsFilters(productGroupsFilters)
        return this
    }

    override fun getProductsCount(): Observable<Int> {
        // fromCallable reads the field when each subscriber subscribes, not when this method is
        // called. It emits that one value and completes.
        return Observable.fromCallable { productsCount }
    }

    override fun observeProductsChanged(): Observable<Unit> {
        return productsChangedSubject
    }

    override fun getProductInfo(productId: String): Single<ProductInfo> {
        return apiClient.productClient
            .getItemInfo(productId)
            .map { it.toDomain() }
    }

    override fun getAnalogProducts(
        interNames: List<String>,
        excludeItemGroupId: String
    ): Single<List<ProductSlim>> {
        return apiClient.productClient
            .getProductAnalogs(
                interNames = interNames.joinToString(separator = ","),
                excludeItemGroupId = excludeItemGroupId
            )
            .map { it.result.map { item -> item.toDomain() } }
    }

    override fun getItemReviews(
        productId: String,
        page: Int,
        pageSize: Int?
    ): Single<List<ProductReview>> {
        return apiClient.productClient
            .getItemReviews(productId, page, pageSize)
            .map {
                // Reviews come from the data field. Unlike the list methods, this does not change
                // the count or the filters.
                it.data.map { item -> item.toDomain() }
            }
    }

    override fun sendItemReview(
        productId: String,
        rating: Int,
        review: String,
        name: String
    ): Single<ProductReview> {
        return apiClient.productClient
            .sendItemReview(AddReviewBody(productId, rating, review, name))
            .map { it.toDomain() }
    }

    override fun getSaleItems(
        page: Int?,
        pageSize: Int?
    ): Single<PagedListContainerResponse<ProductResponse>> {
        // Returns the raw paged response without mapping it to domain models, and leaves the
        // filters and the count untouched.
        return apiClient.searchClient
            .getSearchAllItems(page = page, pageSize = pageSize, withProfit = true)
    }

}
