package ru.renrevia.utils

import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.ShortProductModel

/**
 * 1-based position of the product (matched by id) in the list, 0 when it is not there, as
 * getElementIndex gives it for the feature models.
 */
fun List<ShortProductModel>.indexOfProduct(product: ShortProductModel): Int =
    indexOfFirst { it.id == product.id } + 1

@JvmName("indexOfProductIn")
fun indexOfProduct(goods: List<ShortProductModel>, productToFindIndex: ShortProductModel): Int =
    goods.indexOfProduct(productToFindIndex)

/**
 * 1-based position in the flattened first/second order of the rows of two: for [(a,b),(c,d)], c
 * gives 3; 0 when the product is not there.
 */
fun List<Pair<MainProductModel?, MainProductModel?>>.indexOfProduct(product: MainProductModel): Int =
    flatMap { listOf(it.first, it.second) }.indexOfFirst { it?.id == product.id } + 1

fun indexOfProduct(product: MainProductModel, items: List<Pair<MainProductModel?, MainProductModel?>>): Int =
    items.indexOfProduct(product)

/**
 * The mapper the cart manager's generic list update asks for, where the list already holds
 * MainProductModel: each product stays as it is.
 */
fun mainProductToMainProductMapper(product: MainProductModel): MainProductModel = product
