/*
 * Maps a cart product response to an UnavailableProduct, taking photos only from the first file
 * entry and picking the URL through one of two overloads.
 */
package ru.renrevia.domain.cart.mappers

import ru.renrevia.feature.core.data.model.CartProductModelResponse
import ru.renrevia.feature.core.data.model.ItemType
import ru.renrevia.feature.category.data.model.KtorPhoto
import ru.renrevia.data.core.model.product.PhotoResponse
import ru.renrevia.domain.cart.models.UnavailableProduct

/**
 * A null notifyAppearance counts as not waiting, and only IPhGoodSet marks a group product.
 */
fun CartProductModelResponse.toDomain() = UnavailableProduct(
    itemId = itemId.orEmpty(),
    itemName = itemName.orEmpty(),
    vendor = vendor.orEmpty(),
    photo = getPhotoUrl(fileInst?.getOrNull(0)?.photos),
    isInWaitList = notifyAppearance ?: false,
    isGroupProduct = itemType == ItemType.IPhGoodSet
)

// Prefers the medium-size photo, falls back to the original one
fun getPhotoUrl(photo: PhotoResponse?) = photo?.medium ?: photo?.original.orEmpty()

/**
 * Same fallback rule, using the WebP variants of KtorPhoto.
 */
fun getPhotoUrl(photo: KtorPhoto?) = photo?.mediumWebp ?: photo?.originalWebp.orEmpty()
