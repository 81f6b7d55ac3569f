package ru.renrevia.products.data.converter

import ru.renrevia.products.domain.model.ProductFull
import ru.renrevia.products.domain.model.ProductSlim

/**
 * Null amount and vendor become empty strings; fields not passed here, such as priceDiff, take
 * ProductSlim's defaults.
 */
fun ProductFull.toSlim(): ProductSlim =
    ProductSlim(
        id = id,
        name = name,
        price = price,
        priceOld = priceOld,
        photos = photos,
        amount = amount ?: "",
        hasDiscount = hasDiscount,
        goodMove = goodMove,
        availability = availability,
        vendor = vendor ?: "",
        substances = substances,
        unit = unit,
        itemCount = itemCount,
        inFavorites = inFavorites,
        itemGroupId = itemGroupId,
        eDrug = eDrug,
    )
