/*
 * Declares suspend calls that load a discounts page, one action's detail, and a page of action
 * products.
 */
package ru.renrevia.domain.discounts

interface IDiscountsRepository {

    suspend fun fetchDiscounts(
        from: Int,
        pageSize: Int,
        ANShowroomId: String,
        ANTypeCity: String,
    ): Any?

    suspend fun fetchActionDetail(
        actionId: String,
    ): Any?

    suspend fun fetchActionProducts(
        offset: Int,
        limit: Int
    ): Any?
}
