/*
 * Maps both product models to AddToCartProductInfo by copying the same eight fields, so either
 * model can feed AddProductToCartParams.
 */
package ru.renrevia.feature.cart.domain.usecase

import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ShortProductModel

/**
 * The model's id becomes productId, and every other field keeps its name.
 */
fun MainProductModel.toAddToCartProductInfo() =
    AddToCartProductInfo(
        productId = id,
        type = type,
        typeKey = typeKey,
        vendor = vendor,
        name = name,
        price = price,
        oldPrice = oldPrice,
        indexType = indexType
    )

/**
 * This is the same mapping as above for the short model. Keep the two in step when
 * AddToCartProductInfo changes.
 */
fun ShortProductModel.toAddToCartProductInfo() =
    AddToCartProductInfo(
        productId = id,
        type = type,
        typeKey = typeKey,
        vendor = vendor,
        name = name,
        price = price,
        oldPrice = oldPrice,
        indexType = indexType
    )
