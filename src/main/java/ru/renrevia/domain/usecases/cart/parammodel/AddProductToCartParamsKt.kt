/*
 * Converts both product model kinds into AddToCartProductInfo by copying id, type, typeKey,
 * vendor, name, price and oldPrice field for field, and always leaves indexType null.
 */
@file:JvmName("AddProductToCartParamsKt")

package ru.renrevia.domain.usecases.cart.parammodel

import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.ShortProductModel

/**
 * The two mappings are identical, and keeping them in step means both product kinds produce the
 * same AddToCartProductInfo.
 */
fun MainProductModel.toAddToCartProductInfo(): AddToCartProductInfo =
    AddToCartProductInfo(
        productId = this.id,
        type = this.type,
        typeKey = this.typeKey,
        vendor = this.vendor,
        name = this.name,
        price = this.price,
        oldPrice = this.oldPrice,
        indexType = null,
    )

fun ShortProductModel.toAddToCartProductInfo(): AddToCartProductInfo =
    AddToCartProductInfo(
        productId = this.id,
        type = this.type,
        typeKey = this.typeKey,
        vendor = this.vendor,
        name = this.name,
        price = this.price,
        oldPrice = this.oldPrice,
        indexType = null,
    )
