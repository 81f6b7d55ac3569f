/*
 * Converts the live catalogue's brand models into this package's types. The public
 * toBrandInfoModel copies the top-level fields and sends the category list through the private
 * category converter. That converter recurses into subgroups and turns each photo into this
 * package's KtorPhoto.
 */
package ru.renrevia.data.category.model

import ru.renrevia.domain.category.BrandInfoModel
import ru.renrevia.feature.category.data.model.BrandInfoResponse as LiveBrandInfoResponse
import ru.renrevia.feature.category.data.model.BrandCategoryResponse as LiveBrandCategoryResponse
import ru.renrevia.feature.category.data.model.KtorPhoto as LiveKtorPhoto

/**
 * The live catalogue's brand answer (`ICatalogRepository.getBrandInfo`) as the brand header model,
 * field for field; a category's banners are kept as their photos.
 */
fun LiveBrandInfoResponse.toBrandInfoModel(): BrandInfoModel = BrandInfoModel(
    txtTitle = txtTitle,
    txtBlock = txtBlock,
    categories = categories?.map { it.toBrandCategoryResponse() },
    name = name,
    nameRu = nameRu,
    url = url,
    photo = photo,
)

/**
 * Null subgroup, photo and banner lists stay null, and subgroups recurse to any depth. mapNotNull
 * drops banners without a photo, so three banners where one lacks a photo give a list of two.
 */
private fun LiveBrandCategoryResponse.toBrandCategoryResponse(): BrandCategoryResponse = BrandCategoryResponse(
    name = name,
    url = url,
    subGroup = subGroup?.map { it.toBrandCategoryResponse() },
    itemsCount = itemsCount,
    photo = photo?.toKtorPhoto(),
    banners = banners?.mapNotNull { it.photo?.toKtorPhoto() },
)

private fun LiveKtorPhoto.toKtorPhoto(): KtorPhoto = KtorPhoto(originalWebp, mediumWebp, smallWebp, previewWebp)
