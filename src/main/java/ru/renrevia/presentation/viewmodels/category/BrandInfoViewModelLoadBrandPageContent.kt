/*
 * Builds the brand page screen state from the catalog response for a brand id. The response's
 * sections are flattened, in order, into domain modules: banner carousels, text blocks and product
 * blocks. Entries that lack required fields are dropped. Product blocks are created without
 * products and passed through loadAllCarouselProducts. The result, together with the brand name
 * and ad info, then replaces the view model state via setState.
 */
package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.feature.category.data.model.KtorCarouselBannersModule
import ru.renrevia.data.category.model.KtorCarouselGoodsModule
import ru.renrevia.data.category.model.KtorTextBlockModule
import ru.renrevia.domain.category.brandinfo.BrandPageBannerModel
import ru.renrevia.feature.brandinfo.domain.model.BrandPageModule
import ru.renrevia.feature.brandinfo.domain.model.BrandPageViewState
import ru.renrevia.feature.brandinfo.domain.model.BrandScreenState
import ru.renrevia.domain.category.brandinfo.CarouselSource
import ru.renrevia.domain.core.models.banners.toDomain

/**
 * Загружает контент для страницы бренда.
 *
 * Этот метод:
 * 1. Загружает конфигурацию страницы бренда с сервера
 * 2. Преобразует модули (баннеры, текстовые блоки, карусели) в доменные модели
 * 3. Загружает товары для всех ProductBlockModule через loadAllCarouselProducts
 * 4. Обновляет UI состояние с BrandPageViewState
 *
 * @param brandId идентификатор бренда
 */
private suspend fun BrandInfoViewModel.loadBrandPageContent(
    brandId: String,
) {
    val brandResult = catalogRepository.getCategoryById(brandId)

    // A failed fetch ends the load silently, and the current screen state is left unchanged.
    if (brandResult.isFailure) return

    // This cannot throw here, since the failure case has already returned.
    val response = brandResult.getOrThrow()

    // Собираем все модули из секций ответа
    val allModules = mutableListOf<BrandPageModule>()

    response.sections.orEmpty().forEach { section ->
        val modules = section.modules.orEmpty()
        modules.forEach { module ->
            val domainModule = when (module) {
                is KtorCarouselBannersModule -> {
                    // return@forEach targets the inner modules loop, so a module without an id is
                    // skipped while the rest of the section continues.
                    val id = module.id ?: return@forEach
                    // Banners without an id are dropped, and a null banner list becomes an empty
                    // one, so the carousel module is still added.
                    val banners = module.banners?.mapNotNull { banner ->
                        val bannerId = banner.id ?: return@mapNotNull null
                        BrandPageBannerModel(
                            photoUrl = banner.photo.orEmpty(),
                            linkUrl = banner.link.orEmpty(),
                            id = bannerId
                        )
                    }.orEmpty()
                    BrandPageModule.CarouselBannersModule(
                        id = id,
                        banners = banners
                    )
                }
                is KtorTextBlockModule -> {
                    val id = module.id ?: return@forEach
                    BrandPageModule.TextBlockModule(
                        id = id,
                        text = module.text.orEmpty()
                    )
                }
                is KtorCarouselGoodsModule -> {
                    val id = module.id ?: return@forEach
                    val data = module.data ?: return@forEach
                    val searchPhrase = data.searchPhrase
                    val brandValue = data.brand?.value
                    // A non-blank search phrase wins over the brand value. For example, phrase "
                    // " with a brand value present gives BrandItems, and when neither is present
                    // the module is skipped.
                    val source = when {
                        !searchPhrase.isNullOrBlank() -> CarouselSource.SearchPhrase(searchPhrase)
                        brandValue != null -> CarouselSource.BrandItems(brandValue)
                        else -> return@forEach
                    }
                    BrandPageModule.ProductBlockModule(
                        id = id,
                        source = source,
                        products = emptyList() // Продукты загружаются отдельно
                    )
                }
            }
            // Modules keep section order, then their order within each section.
            allModules.add(domainModule)
        }
    }

    // Преобразуем рекламную информацию
    val advModels = response.adInfo?.toDomain()

    // Загружаем продукты для всех блоков
    val modulesWithProducts = loadAllCarouselProducts(
        modules = allModules,
    )

    // Replaces the whole state with BrandPage. A null brand name shows as empty text, and advModel
    // is null when adInfo is absent.
    setState(
        BrandScreenState.BrandPage(
            pageViewState = BrandPageViewState(
                brandName = response.brandName.orEmpty(),
                advModel = advModels,
                modules = modulesWithProducts,
            )
        )
    )
}
