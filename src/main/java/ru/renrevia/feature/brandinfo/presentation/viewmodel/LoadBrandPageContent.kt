/*
 * Turns a brand page's network content into screen state: sections are flattened into domain
 * modules, unusable modules are dropped, and the result is published as a BrandPage state. A
 * failed request returns without touching state. Product carousels are created with empty product
 * lists and handed to loadAllCarouselProducts before the state is written.
 */
package ru.renrevia.feature.brandinfo.presentation.viewmodel

import ru.renrevia.feature.brandinfo.domain.model.BrandPageBannerModel
import ru.renrevia.feature.brandinfo.domain.model.BrandPageModule
import ru.renrevia.feature.brandinfo.domain.model.BrandPageViewState
import ru.renrevia.feature.brandinfo.domain.model.BrandScreenState
import ru.renrevia.feature.brandinfo.domain.model.CarouselSource
import ru.renrevia.feature.category.data.model.KtorBrandPageModule
import ru.renrevia.feature.category.data.model.KtorCarouselBannersModule
import ru.renrevia.feature.category.data.model.KtorCarouselGoodsModule
import ru.renrevia.feature.category.data.model.KtorTextBlockModule
import ru.renrevia.feature.category.data.model.KtorVideoBlockModule
import ru.renrevia.feature.core.domain.model.toAdvModel

internal suspend fun BrandInfoViewModel.loadBrandPageContent(brandPageId: String) {
    val content = catalogRepository.getBrandPageContent(brandPageId).getOrNull() ?: return
    val modules = content.sections
        .orEmpty()
        .flatMap { section -> section.modules.orEmpty().mapNotNull { it.toBrandPageModule() } }
    val adv = content.adInfo?.toAdvModel()
    val productBlocks = loadAllCarouselProducts(modules)
    state.value = BrandScreenState.BrandPage(
        BrandPageViewState(
            brandName = content.brandName.orEmpty(),
            advModel = adv,
            modules = productBlocks,
        ),
    )
}

/**
 * Returns null for any module without an id, so every kept module carries one; missing optional
 * fields become empty strings or false.
 */
private fun KtorBrandPageModule.toBrandPageModule(): BrandPageModule? = when (this) {
    is KtorCarouselBannersModule -> {
        val moduleId = id ?: return null
        BrandPageModule.CarouselBannersModule(
            id = moduleId,
            banners = banners.orEmpty().mapNotNull { b ->
                BrandPageBannerModel(
                    id = b.id ?: return@mapNotNull null,
                    photo = b.photo.orEmpty(),
                    link = b.link.orEmpty(),
                )
            },
        )
    }

    is KtorTextBlockModule -> {
        val moduleId = id ?: return null
        BrandPageModule.TextBlockModule(
            id = moduleId,
            text = text.orEmpty(),
        )
    }

    is KtorCarouselGoodsModule -> {
        val moduleId = id ?: return null
        val goodsData = data ?: return null
        // Picks the first usable source in priority order: a non-blank request wins over a
        // non-blank search phrase, which wins over a brand value; with none of them, the whole
        // module is dropped.
        val source = when {
            !goodsData.request.isNullOrBlank() -> CarouselSource.Request(goodsData.request)
            !goodsData.searchPhrase.isNullOrBlank() -> CarouselSource.SearchPhrase(goodsData.searchPhrase)
            goodsData.brand?.value != null -> CarouselSource.BrandItems(goodsData.brand.value)
            else -> return null
        }
        BrandPageModule.ProductBlockModule(
            id = moduleId,
            source = source,
            isOneLink = goodsData.isOneLink ?: false,
            products = emptyList(),
        )
    }

    is KtorVideoBlockModule -> {
        val moduleId = id ?: return null
        val url = videoUrl?.takeIf { it.isNotBlank() } ?: return null
        BrandPageModule.VideoBlockModule(
            videoUrl = url,
            id = moduleId,
            autoplay = autoplay ?: false,
        )
    }
}
