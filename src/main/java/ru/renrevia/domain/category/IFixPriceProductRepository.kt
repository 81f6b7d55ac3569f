/*
 * Declares a suspending load of products that returns no value.
 */
package ru.renrevia.domain.category

interface IFixPriceProductRepository {
    suspend fun fetchProducts()
}
