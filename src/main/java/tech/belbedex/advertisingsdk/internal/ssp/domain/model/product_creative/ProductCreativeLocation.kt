/*
 * Holds a longitude and latitude pair, and either one may be null.
 */
package tech.belbedex.advertisingsdk.internal.ssp.domain.model.product_creative

internal data class ProductCreativeLocation(
    val longitude: Double?,
    val latitude: Double?
)
