package ru.renrevia.screen.categoryadditional.data.converter

import ru.renrevia.base.commonapi.response.CategoryBannerResponse
import ru.renrevia.feature.core.data.model.FileInstResponse
import ru.renrevia.base.commonapi.response.NeedIaCatModelResponse
import ru.renrevia.base.commonapi.response.RootCategoryAdditionalResponse
import ru.renrevia.feature.category.data.model.ShortBrandModelResponse
import ru.renrevia.screen.brandlist.model.domain.Brand
import ru.renrevia.screen.brandlist.model.domain.BrandImage
import ru.renrevia.screen.categoryadditional.domain.model.CategoryBannerModel
import ru.renrevia.screen.categoryadditional.domain.model.FileInst
import ru.renrevia.screen.categoryadditional.domain.model.NeedIaCatModel
import ru.renrevia.screen.categoryadditional.domain.model.RootCategoryAdditionalModel
import ru.renrevia.screen.categoryadditional.domain.model.ShortBrandModel
import ru.renrevia.screen.categorylist.data.conveter.toDomain

/**
 * A null categoryBanner, needIaCat or brands stays null, while a present list keeps its size and
 * order; for example, two brand responses give two ShortBrandModel items.
 */
fun RootCategoryAdditionalResponse.toDomain(): RootCategoryAdditionalModel {
    return RootCategoryAdditionalModel(
        categoryBanner = categoryBanner?.toDomain(),
        needIaCat = needIaCat?.map { it.toDomain() },
        brands = brands?.map { it.toDomain() },
        seoText1 = seoText1,
        seoText2 = seoText2
    )
}

fun CategoryBannerResponse.toDomain(): CategoryBannerModel {
    return CategoryBannerModel(
        photoPath = photoPath,
        name = name,
        url = url
    )
}

/**
 * Each fileInst element goes through the FileInstResponse converter in this file, so a null
 * fileInst list stays null.
 */
fun NeedIaCatModelResponse.toDomain(): NeedIaCatModel {
    return NeedIaCatModel(
        name = name,
        url = url,
        fileInst = fileInst?.map { it.toDomain() }
    )
}

fun ShortBrandModelResponse.toDomain(): ShortBrandModel {
    return ShortBrandModel(
        name = name,
        url = url,
        photo = photo
    )
}

/**
 * Null photos leave photos null.
 */
fun FileInstResponse.toDomain(): FileInst {
    return FileInst(filePath = filePath, photos = photos?.toDomain())
}

/**
 * A missing url or name becomes an empty string for id and name, while url keeps the raw url
 * and may be null. Brands without a url therefore all share the empty id. localizedName simply
 * repeats the name.
 */
fun ShortBrandModel.toBrand(): Brand {
    return Brand(
        id = this.url ?: "",
        originalName = this.name ?: "",
        localizedName = this.name ?: "",
        image = this.photo?.let { BrandImage(it) },
        description = null,
        backColor = null,
        url = this.url
    )
}
