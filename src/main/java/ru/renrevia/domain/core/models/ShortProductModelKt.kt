/*
 * Maps a ProductResponse into a ShortProductModel, replacing missing values with empty strings,
 * zeros or defaults. Availability comes from minPrice being above zero. Private helpers pick at
 * most two badges, collect variant ids and choose one media item. The public converter calls each
 * helper once with the response or one of its lists.
 */
package ru.renrevia.domain.core.models

import ru.renrevia.data.core.converter.isInCart
import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.data.core.model.product.ItemGroupEnum
import ru.renrevia.data.core.model.product.ItemVariantsInfo
import ru.renrevia.data.core.model.product.PatentTypeEnum
import ru.renrevia.data.core.model.product.ProductResponse
import ru.renrevia.data.core.model.product.stripTrailingDash
import ru.renrevia.data.product.models.productCard.MediaContentResponse
import ru.renrevia.domain.core.models.badges.BadgeModel
import ru.renrevia.domain.core.models.banners.toModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent

/// Взять список бейджей из модели ProductResponse (не больше двух, по приоритету)
private fun getBadgesListForShortProduct(response: ProductResponse): List<BadgeModel> {
    // проверяем что тип "Аптечный набор"
    val isPhSet = response.itemGroupType == ItemGroupEnum.IPhGoodSet
    // Every badge is built here, whatever the response holds. Each one decides through needToShow
    // whether it appears.
    val list = listOf(
        // бейдж для набора
        BadgeModel.PhGoodSetBadge(isPhSet),
        // бейдж фонда
        BadgeModel.FundBadge(response.fund),
        // бейдж прогрессивной скидки
        BadgeModel.ProgressiveDiscountBadge(response.hasProgressiveDiscount, isPhSet),
        // бейдж нельзя заменить
        BadgeModel.NotGenericBadge(response.notGeneric),
        // бейдж промо-витов
        BadgeModel.PromoVitsBadge(response.maxPromoVits ?: 0, isPhSet),
        // бейдж типа патента
        BadgeModel.PatentTypeBadge(response.patentType ?: PatentTypeEnum.None),
        // бейдж витов за отзыв
        BadgeModel.VitsForReviewBadge(response.promoVitsForFeedback ?: 0, isPhSet),
        // бейдж ограниченный срок годности
        BadgeModel.ShortShelfLifeBadge(response.type),
        // бейдж новинки
        BadgeModel.NewProductBadge(response.newAru),


        )
    // sortedBy is stable and ascending, so lower priority values come first, and list order breaks
    // ties. Example: if three badges pass the filter with priorities 2, 1 and 2, the one with
    // priority 1 comes first, followed by the earlier-listed priority-2 badge. When no badge
    // passes, the result is empty.
    return list.filter { it.needToShow }.sortedBy { it.priority }.take(2)
}

private fun getListVariantIds(list: List<ItemVariantsInfo>?): List<String> {
    // Ids are returned only for two or more variants; null, empty or single-entry lists give an
    // empty list.
    return if (list != null && list.isNotEmpty() && list.size > 1) {
        // Variants with a null id are dropped, so the result can be shorter than the input.
        list.mapNotNull { it.id }
    } else return emptyList()
}

private fun getShortProductMedia(list: List<MediaContentResponse>?): ProductMediaContent? {
    // Only the first media entry is used; a null or empty list yields no media.
    val first = list?.firstOrNull() ?: return null
    return when {
        // A non-empty video URL takes precedence over any photo; a missing preview becomes an
        // empty string.
        !first.videoUrl.isNullOrEmpty() -> {
            ProductMediaContent.VideoContent(
                preview = first.videoPreview ?: "",
                url = first.videoUrl,
                adInfo = first.adInfo?.toModel(),
                parentId = first.parentId
            )
        }

        else -> {
            // Falls back from medium to original to small WebP. If none exists, the card gets no
            // media at all.
            val url = first.photo?.mediumWebp
                ?: first.photo?.originalWebp
                ?: first.photo?.smallWebp
                ?: return null

            ProductMediaContent.PhotoContent(
                url = url,
                adInfo = first.adInfo?.toModel(),
                parentId = first.parentId
            )
        }
    }
}

/// Преобразует ProductResponse в модель короткой карточки товара
fun ProductResponse.toShortProductModel() = ShortProductModel(
    id = stripTrailingDash() ?: itemId ?: "",
    name = tradeName?.replace(Regex("<[^>]+>", RegexOption.IGNORE_CASE), "") ?: "",
    price = minPrice ?: 0.0,
    oldPrice = noDiscPrice ?: 0.0,
    itemsCount = itemsCount ?: 0,
    isAvailable = (minPrice ?: 0.0) > 0.0,
    vendor = vendor ?: "",
    incomingString = incomingString ?: "",
    notifyAppearance = itemsInCart?.firstOrNull()?.notifyAppearance ?: false,
    type = type ?: PriceAndRestType.Base,
    typeKey = typeKey,
    isItemsInCart = isInCart(uniqueItemInfo?.itemId ?: itemId, itemsInCart),
    badgesList = getBadgesListForShortProduct(this),
    variantsListIds = getListVariantIds(this.itemVariantsInfo),
    indexType = indexType,
    groupRating = (groupRating ?: 0.0).takeIf { it > 0.0 },
    media = getShortProductMedia(this.media),
)
