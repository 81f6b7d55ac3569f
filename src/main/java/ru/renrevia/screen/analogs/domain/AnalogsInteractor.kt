/*
 * Fetches analog products for a full product from the products repository, using its international
 * names and item group id.
 */
package ru.renrevia.screen.analogs.domain

import io.reactivex.Single

import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.products.domain.model.ProductFull
import ru.renrevia.products.domain.model.ProductSlim

class AnalogsInteractor(private val productsRepository: ProductsRepository) {

    fun loadAnalogProducts(productFull: ProductFull): Single<List<ProductSlim>> = run {
        // With no international names there is nothing to match on, so an empty list is emitted
        // without a repository call.
        if (productFull.interNames.isEmpty()) Single.just(emptyList())
        else productsRepository.getAnalogProducts(productFull.interNames, productFull.itemGroupId)
    }
}
