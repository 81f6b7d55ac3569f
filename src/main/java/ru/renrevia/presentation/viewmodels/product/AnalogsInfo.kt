/*
 * Thin suspend wrappers on ProductCardViewModel that pass their arguments unchanged to loadAnalogs
 * overloads, giving callers analog data through shorter names.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.data.product.models.productModel.AnalogForProductModel

/**
 * Yields null when skipLoad or skipAnalogs is true, because the loader stops early on either flag.
 */
internal suspend fun ProductCardViewModel.analogsInfo(
    productCode: String,
    skipLoad: Boolean,
    skipAnalogs: Boolean,
    internalAnalogs: Boolean
): AnalogForProductModel? = loadAnalogs(
    productCode = productCode,
    skipLoad = skipLoad,
    skipAnalogs = skipAnalogs,
    internalAnalogs = internalAnalogs
)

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
