/*
 * Turns a cart item response into a ProductSlim, with empty strings for missing text and fixed
 * empty values for fields a cart response lacks, such as substances and unit.
 */
package ru.renrevia.screen.cart.data.converter

import ru.renrevia.base.commonapi.response.FullCartItem
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.categorylist.data.conveter.toDomain
import ru.renrevia.utils.extensions.getFormatValue

private const val DEFAULT_PRICE = 0.0f

fun FullCartItem.toProductSlim(): ProductSlim {
    val priceValue = price?.toFloat() ?: DEFAULT_PRICE
    // Old price is rebuilt as price plus profit: price 100 and profit 20 give 120 and a discount;
    // a null or zero profit leaves both equal, so hasDiscount is false.
    val oldPriceValue =
        priceValue + (profit?.toFloat() ?: DEFAULT_PRICE)
    return ProductSlim(
        id = itemId.orEmpty(),
        name = itemName.orEmpty(),
        price = priceValue,
        priceOld = oldPriceValue,

        hasDiscount = priceValue != oldPriceValue,

        photos = fileInst?.mapNotNull { it.photos?.toDomain() },
        goodMove = null,

        availability = availability,
        amount = amount?.toString().orEmpty(),

        vendor = vendor.orEmpty(),
        substances = emptyList(),
        unit = null,

        discount = profit?.getFormatValue(),
        itemGroupId = itemGroupId.orEmpty(),
        inFavorites = false,
        // deferred items don't count as being in the cart
        itemsInCart = if (deferred == true || amount == null) 0 else amount ?: 0,
        eDrug = eDrug,
        restrictionQuantity = restrictionQuantity
    )
}
