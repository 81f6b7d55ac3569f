/*
 * Builds a ProductSlim from a product-list response. The price is minPrice, or 0 when absent, and
 * the old price adds profit back on. The first cart entry supplies the amount, the unit and the
 * in-cart count.
 */
package ru.renrevia.products.data.newapi.converter

import ru.renrevia.feature.core.data.model.GoodNamingResponse
import ru.renrevia.products.data.newapi.model.ProductResponse
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.products.domain.model.Unit
import ru.renrevia.screen.categorylist.data.conveter.toDomain
import ru.renrevia.utils.extensions.getFormatValue

private const val DEFAULT_PRICE = 0.0F

fun ProductResponse.toDomain(): ProductSlim {
    val price = minPrice ?: DEFAULT_PRICE
    // With minPrice 100 and profit 15, priceOld is 115 and hasDiscount is true. With profit null,
    // both are 100 and hasDiscount is false.
    val priceOld = price + (profit ?: 0.0f)
    // Only the first cart entry is read, here and in getUnit.
    val itemInCart = itemsInCart?.firstOrNull()
    // A deferred cart entry counts as 0 in itemsInCart, while amount still shows its quantity.
    return ProductSlim(
        id = getProductId(),
        name = tradeName ?: "",
        price = price,
        priceOld = priceOld,
        photos = photos?.mapNotNull {
            it?.toDomain()
        },
        amount = itemInCart?.amount?.toString() ?: "",
        hasDiscount = price != priceOld,
        goodMove = uniqueItemInfo?.goodNaming?.tradeName,
        availability = getAvailability(),
        vendor = vendor ?: "",
        substances = getSubstances(),
        unit = getUnit(),
        itemCount = itemsCount ,
        inFavorites = inFavorites ?: false,
        eDrug = eDrug,
        itemGroupId = id,
        discount = profit?.getFormatValue(),
        additionalInfo = uniqueItemInfo?.goodNaming?.getAdditionalInfo() ?: listOf(),
        itemsInCart = if (itemInCart?.deferred == true) 0 else itemInCart?.amount ?: 0

    )
}

/**
 * Adds a labelled line for each naming detail that is non-empty or above zero. The order is fixed:
 * dosage, form of release, packing, count per pack, features.
 */
private fun GoodNamingResponse.getAdditionalInfo(): List<String> {
    val infoList = mutableListOf<String>()
    this.dosage?.let { dosage ->
        if (dosage > 0.0) {
            infoList.add("Дозировка: ${dosage.getFormatValue()}")
        }
    }
    this.formReleaseFull?.let { formRelease ->
        if (formRelease.isNotEmpty()) {
            infoList.add("Форма выпуска: $formRelease")
        }
    }
    this.primaryPackingFull?.let {packing ->
        if (!packing.isNullOrEmpty()) {
            infoList.add("Упаковка: $packing")
        }
    }
    this.packing?.let { packing ->
        if (packing > 0.0) {
            infoList.add("Кол-во в упаковке: ${packing.getFormatValue()}")
        }
    }
    this.features.let { features ->
        if (!features.isNullOrEmpty()) {
            infoList.add("Особенности: $features")
        }
    }
    return infoList
}

/**
 * Prefers the unique item id, then the product id, then an empty string.
 */
private fun ProductResponse.getProductId(): String {
    return uniqueItemInfo?.id ?: id ?: ""
}

/**
 * A minPrice that is null or exactly 0 counts as unavailable.
 */
private fun ProductResponse.getAvailability () =
    when(minPrice) {
        null, DEFAULT_PRICE ->
            "unavailable"
        else ->
            "available"
    }

private fun ProductResponse.getSubstances() =
    interNames ?: listOf()

/**
 * Returns null when nothing is in the cart. A missing name or price becomes an empty string or 0.
 */
private fun ProductResponse.getUnit(): Unit? {
    val itemInCart = itemsInCart?.firstOrNull()
    return itemInCart?.let {
        Unit(
            name = it.itemName ?: "",
            price = it.price ?: DEFAULT_PRICE
        )
    }
}
