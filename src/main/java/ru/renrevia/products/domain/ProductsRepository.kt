/*
 * Defines the data-access contract for products: the count and change notifications come as
 * Observables, while category, brand, sale, analog, detail and review queries come as one-shot Rx
 * Singles.
 */
package ru.renrevia.products.domain

import io.reactivex.Observable
import io.reactivex.Single
import kotlin.Unit
import ru.renrevia.base.commonapi.response.PagedListContainerResponse
import ru.renrevia.filter.domain.SortType
import ru.renrevia.filter.domain.model.FilterModel
import ru.renrevia.products.data.newapi.model.ProductResponse
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.product.domain.model.ProductInfo
import ru.renrevia.screen.productreviews.domain.model.ProductReview

interface ProductsRepository {

    fun getProductsCount(): Observable<Int>
    /**
     * Emits Unit, so subscribers learn only that products changed, not what changed.
     */
    fun observeProductsChanged(): Observable<Unit>

    /**
     * Returns the page's products paired with a nullable Int, which ProductListInteractor
     * discards.
     */
    fun getCategoryProducts(
        categoryUrl: String,
        page: Int,
        filters: List<FilterModel>,
        sortType: SortType,
    ): Single<Pair<List<ProductSlim>, Int?>>

    /**
     * pageSize defaults to 30, and page is nullable, unlike in the other paged queries.
     */
    fun getSaleItems(page: Int?, pageSize: Int? = 30): Single<PagedListContainerResponse<ProductResponse>>

    fun getBrandProducts(brandUrl: String, page: Int): Single<Pair<List<ProductSlim>, Int?>>

    fun getBrandProductsForCategory(
        categoryUrl: String,
        brandUrl: String,
        page: Int,
        filters: List<FilterModel>,
        sortType: SortType,
    ): Single<Pair<List<ProductSlim>, Int?>>

    /**
     * pageSize defaults to null rather than a number.
     */
    fun getItemReviews(productId: String, page: Int, pageSize: Int? = null): Single<List<ProductReview>>

    fun sendItemReview(productId: String, rating: Int, review: String, name: String): Single<ProductReview>

    fun getAnalogProducts(interNames: List<String>, excludeItemGroupId: String): Single<List<ProductSlim>>
    fun getProductInfo(productId: String): Single<ProductInfo>
}
