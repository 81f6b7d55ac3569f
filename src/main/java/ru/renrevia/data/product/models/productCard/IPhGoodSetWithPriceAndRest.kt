/*
 * Describes a good set with its items, files, price, discount and cart amount as a serializable
 * data class; every property is nullable and defaults to null, so decoding still succeeds when a
 * field is absent.
 */
package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.Serializable

/**
 * The serializer is built from the constructor properties; noDiscPrice, price, profit and
 * discountPercent are kept as separate values, and this class does not check that they agree.
 */
@Serializable
data class IPhGoodSetWithPriceAndRest(
    val id: String? = null,
    val name: String? = null,
    val comment: String? = null,
    val limit: Int? = null,
    val items : List<IPhGoodSetItem>? = null,
    val itemGroupId: String? = null,
    val fileInst: List<FileInst>? = null,
    val humanableUrl: String? = null,
    val amountInCart: Int? = null,
    val prescriptionDrug: Boolean? = null,
    val fund: Boolean? = null,
    val notGeneric: Boolean? = null,
    val recipeInPh: Boolean? = null,
    val noDiscPrice: Double? = null,
    val price: Double? = null,
    val profit: Double? = null,
    val vitaminsToBeCredited: Int? = null,
    val discountPercent: Int? = null

)
