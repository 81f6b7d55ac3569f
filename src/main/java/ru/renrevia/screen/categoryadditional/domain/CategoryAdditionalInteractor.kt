package ru.renrevia.screen.categoryadditional.domain

import io.reactivex.Single

import ru.renrevia.screen.categoryadditional.data.converter.toDomain
import ru.renrevia.screen.categoryadditional.domain.model.BannerInfoModel
import ru.renrevia.screen.categoryadditional.domain.model.RootCategoryAdditionalModel
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.main.domain.repository.BannersRepository

class CategoryAdditionalInteractor(
    private val categoryListRepository: CategoryListRepository,
    private val bannersRepository: BannersRepository) {


    fun getCategoryAdditional(url: String): Single<RootCategoryAdditionalModel> {
        return categoryListRepository.getCategoryAdditional(url = url)
            .map {
                it.toDomain()
            }
    }

    fun getBanners(bannerSectionUrl: String,
                   optionalParametr: String?,
                   count: Int?): Single<List<BannerInfoModel>> {
        // Nullable optionalParametr and count are forwarded unchanged; each banner is converted on
        // its own, so an empty list yields an empty list.
        return bannersRepository.getBanner(bannerSectionUrl = bannerSectionUrl,
            optionalParametr = optionalParametr, count = count).map { list->
            list.map { it.toDomain() }
        }
    }
}
