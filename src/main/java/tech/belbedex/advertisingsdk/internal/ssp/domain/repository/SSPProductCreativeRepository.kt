/*
 * Declares a suspending lookup of product creatives. Coordinates come wrapped in a
 * ProductCreativeLocation instead of as separate parameters.
 */
package tech.belbedex.advertisingsdk.internal.ssp.domain.repository

import tech.belbedex.advertisingsdk.api.feature.product_creative.ProductCreativeEntity
import tech.belbedex.advertisingsdk.api.feature.product_creative.ProductCreativeQuery
import tech.belbedex.advertisingsdk.internal.common.RepositoryException
import tech.belbedex.advertisingsdk.internal.ssp.domain.model.product_creative.ProductCreativeLocation

internal interface SSPProductCreativeRepository {

    /**
     * location itself is non-null, but either coordinate inside it may be null. Failures are
     * declared as RepositoryException.
     */
    @Throws(RepositoryException::class)
    suspend fun getProductCreatives(
        path: String,
        queries: List<ProductCreativeQuery>,
        uid: String?,
        location: ProductCreativeLocation,
    ): List<ProductCreativeEntity>
}
