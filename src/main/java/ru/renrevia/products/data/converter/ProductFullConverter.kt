/*
 * Turns the API's full product into a domain ProductFull, and can cut a ProductFull down to a
 * ProductSlim for list use. Photos come from the images list, or from the single image when that
 * list is null. The about text, review statistics and unit are wrapped only when present. Tabs are
 * keyed by the section types the app knows.
 */
package ru.renrevia.products.data.converter

import ru.renrevia.products.data.api.model.ProductFullApiEntity
import ru.renrevia.products.domain.model.About
import ru.renrevia.products.domain.model.ProductFull
import ru.renrevia.products.domain.model.Statistics
import ru.renrevia.products.domain.model.TabType
import ru.renrevia.products.domain.model.Tabs
import ru.renrevia.products.domain.model.ProductSlim

/**
 * Copies the shared fields, and amount and vendor fall back to an empty string when null. Fields
 * with no ProductSlim counterpart, such as saleLimit, url, tabs or about, are dropped.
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

/**
 * When images is null, the list holds just image, so photos gets one entry. An empty but non-null
 * images list yields no photos at all.
 */
fun ProductFullApiEntity.toDomain(): ProductFull =
    ProductFull(
        id = id,
        name = name,
        price = price,
        priceOld = priceOld,
        photos = (images ?: listOf(image)).map { it.toPhoto() },
        amount = amount,
        hasDiscount = hasDiscount,
        goodMove = goodMove,
        availability = availability,
        vendor = vendor,
        substances = substances,
        saleLimit = saleLimit,
        leavePrescription = leavePrescription,
        brandId = brandId,
        categoryId = categoryId,
        url = url,
        about = about?.let { About(it.text, it.type) },
        country = country,
        release = release,
        keepRoom = keepRoom,
        keepChild = keepChild,
        keepLight = keepLight,
        tabs = tabs.toDomain(),
        unit = unit?.toDomain(),
        itemCount = itemCount,
        reviewStatistics = reviewStatistics?.let { Statistics(it.count, it.average) },
        reviewsEnabled = reviewsEnabled,
    )

/**
 * The server names each section by its type; sections of a type the app does not know are left out.
 */
private fun ru.renrevia.products.data.api.model.Tabs.toDomain(): Tabs =
    Tabs(listOfNotNull(about, instruction).flatMap { it.items.entries }.mapNotNull { (key, text) ->
        TabType.values().firstOrNull { it.name.equals(key, ignoreCase = true) }?.let { it to text }
    }.toMap())
