package ru.renrevia.screen.branddetails.data.converter

import ru.renrevia.feature.core.data.model.BannerResponse
import ru.renrevia.base.commonapi.response.BrandCategoryResponse
import ru.renrevia.base.commonapi.response.BrandInfoResponse
import ru.renrevia.screen.branddetails.domain.entity.BrandBanners
import ru.renrevia.screen.branddetails.domain.entity.BrandCategory
import ru.renrevia.screen.branddetails.domain.entity.BrandInfo
import ru.renrevia.screen.brandlist.model.domain.Brand
import ru.renrevia.screen.brandlist.model.domain.BrandImage

/**
 * Public, unlike DEFAULT_ITEMS_COUNT, which stays private to this file.
 */
const val DEFAULT_BRAND_CATEGORY_NAME = "ВСЕ ТОВАРЫ"
private const val DEFAULT_ITEMS_COUNT = 0

internal fun BrandInfoResponse.toDomain(): BrandInfo {
    val block = txtBlock.orEmpty()
    // The txtTitle on the right is the receiver's property, because a local is not in scope inside
    // its own initializer.
    val txtTitle = txtTitle.orEmpty()
    // The map runs only when categories is non-null; orEmpty then turns a null result into an
    // empty list.
    val brandCategoryList = categories?.map(BrandCategoryResponse::toDomain).orEmpty()
    val brandName = name.orEmpty()

    return BrandInfo(
        title = txtTitle,
        block = block,
        categories = brandCategoryList,
        name = brandName,
        url = url.orEmpty(),
        photoUrl = photo.orEmpty()
    )
}

internal fun BrandCategoryResponse.toDomain(): BrandCategory {
    val brandCategoryName = name.orEmpty()
    val brandCategoryUrl = url.orEmpty()
    // Recursion goes as deep as the response nests subgroups, and a null subGroup ends it with an
    // empty list.
    val brandSubGroup = subGroup.orEmpty().map(BrandCategoryResponse::toDomain)
    // A missing count reads as 0, the same value the default category uses.
    val brandCategoryItemsCount = itemsCount ?: 0
    // A null photo and a photo with a null original both give "".
    val brandCategoryPhotoUrl = photo?.original.orEmpty()

    val brandBannerList = banners?.map(BannerResponse::toDomain).orEmpty()

    return BrandCategory(
        name = brandCategoryName,
        url = brandCategoryUrl,
        subGroup = brandSubGroup,
        itemsCount = brandCategoryItemsCount,
        photoUrl = brandCategoryPhotoUrl,
        banners = brandBannerList
    )
}

internal fun BannerResponse.toDomain(): BrandBanners {
    val bannerUid = id.orEmpty()
    val bannerUrl = url.orEmpty()
    // The right side reads the receiver's bannerName property, which this local shadows only after
    // this line.
    val bannerName = bannerName.orEmpty()
    // The banner response carries no display period.
    val start: String? = null
    val end: String? = null
    val photoUrl = photoPath.orEmpty()
    return BrandBanners(
        uid = bannerUid,
        name = bannerName,
        url = bannerUrl,
        start = start,
        end = end,
        photoUrl = photoUrl
    )
}

/**
 * The "all products" category: an empty url and zero items.
 */
fun getDefaultBrandCategory() =
    BrandCategory(
        name = DEFAULT_BRAND_CATEGORY_NAME,
        url = "",
        subGroup = emptyList(),
        itemsCount = DEFAULT_ITEMS_COUNT,
        photoUrl = "",
        banners = emptyList()
    )

/**
 * The id falls back to "" while url keeps the raw value, so a null url gives id "" and url null.
 * Image is built only for a non-null photo, and description may be null.
 */
internal fun BrandInfoResponse.toBrand(): Brand =
    Brand(
        id = this.url.orEmpty(),
        originalName = this.name.orEmpty(),
        localizedName = this.nameRu.orEmpty(),
        image = this.photo?.let { BrandImage(it) },
        description = this.txtBlock,
        backColor = null,
        url = this.url
    )

/**
 * BrandInfo has no nameRu, so localizedName is always empty. Unlike the response variant, image
 * is never null here, even when photoUrl is empty.
 */
internal fun BrandInfo.toBrand(): Brand =
    Brand(
        id = this.url,
        originalName = this.name,
        localizedName = "",
        image = BrandImage(this.photoUrl),
        description = this.block,
        backColor = null,
        url = this.url
    )
