package ru.renrevia.screen.favorites.converter

import ru.renrevia.products.data.converter.toDb
import ru.renrevia.products.data.converter.toDomain
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.favorites.db.FavoriteEntity
import ru.renrevia.screen.favorites.domain.model.FavoriteItem

/**
 * categoryName is always null here, because FavoriteEntity has no such field. itemCount is not
 * passed, so ProductSlim's default applies.
 */
fun FavoriteEntity.toDomain(): FavoriteItem =
    FavoriteItem(
        product = ProductSlim(
            id = id,
            name = name,
            price = price,
            priceOld = priceOld,
            image = image?.toDomain(),
            amount = amount,
            hasDiscount = hasDiscount,
            goodMove = goodMove,
            availability = availability,
            vendor = vendor,
            categoryName = null,
            substances = substances,
            unit = unit?.toDomain()
        ),
        createTime = createTime
    )

/**
 * categoryName is not written, so a favorite loses it after a round trip through the database.
 */
fun FavoriteItem.toDb(): FavoriteEntity =
    FavoriteEntity(
        id = product.id,
        name = product.name,
        price = product.price,
        priceOld = product.priceOld,
        image = product.image?.toDb(),
        amount = product.amount,
        hasDiscount = product.hasDiscount,
        goodMove = product.goodMove,
        availability = product.availability,
        vendor = product.vendor,
        substances = product.substances,
        unit = product.unit?.toDb(),
        itemCount = product.itemCount,
        createTime = createTime
    )
