package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.data.product.models.productModel.AnalogForProductModel

/**
 * Passes every flag to loadAnalogs unchanged and adds no logic of its own.
 */
internal suspend fun ProductCardViewModel.selectProductAnalogsInfo(
    productId: String,
    isPortionsType: Boolean,
    isInCart: Boolean,
    fromSaved: Boolean,
): AnalogForProductModel = loadAnalogs(
    productId = productId,
    isPortionsType = isPortionsType,
    isInCart = isInCart,
    fromSaved = fromSaved,
)
