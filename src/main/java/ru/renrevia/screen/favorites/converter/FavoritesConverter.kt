package ru.renrevia.screen.favorites.converter

import ru.renrevia.products.data.converter.toDb
import ru.renrevia.products.data.converter.toDomain
import ru.renrevia.products.data.db.entity.ImageEntity
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.categorylist.model.domain.Photo
import ru.renrevia.screen.favorites.db.FavoriteEntity
import ru.renrevia.screen.favorites.domain.model.FavoriteItem

/**
 * The stored picture becomes the product's one photo. The stored itemCount
 * is carried over to the product.
 */
fun FavoriteEntity.toDomain(): FavoriteItem =
    FavoriteItem(
        product = ProductSlim(
            id = id,
            name = name,
            price = price,
            priceOld = priceOld,
            photos = listOfNotNull(image?.let { Photo(original = it.full, small = it.small) }),
            amount = amount,
            hasDiscount = hasDiscount,
            goodMove = goodMove,
            availability = availability,
            vendor = vendor,
            substances = substances,
            unit = unit?.toDomain(),
            itemCount = itemCount
        ),
        createTime = createTime
    )

/**
 * Only the first photo is written, so a favorite keeps one picture after a round trip through the database.
 */
fun FavoriteItem.toDb(): FavoriteEntity =
    FavoriteEntity(
        id = product.id,
        name = product.name,
        price = product.price,
        priceOld = product.priceOld,
        image = product.photos?.firstOrNull()?.let { ImageEntity(full = it.original, small = it.small) },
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
