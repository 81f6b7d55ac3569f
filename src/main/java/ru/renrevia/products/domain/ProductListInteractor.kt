/*
 * Implements the product-list contract by delegating each request to the repository's category
 * query.
 */
package ru.renrevia.products.domain

import io.reactivex.Single
import ru.renrevia.filter.domain.SortType
import ru.renrevia.filter.domain.model.FilterModel
import ru.renrevia.products.domain.model.ProductSlim

class ProductListInteractor(private val productsRepository: ProductsRepository) :
    BaseProductsListInteractor {

    override fun loadProducts(
        url: String,
        page: Int,
        filters: List<FilterModel>,
        sortType: SortType
    ): Single<List<ProductSlim>> {
        // The repository pairs the products with a nullable Int, and only the list is kept, so
        // that Int never reaches callers.
        return productsRepository.getCategoryProducts(url, page, filters, sortType)
            .map { data -> data.first }
    }
}
