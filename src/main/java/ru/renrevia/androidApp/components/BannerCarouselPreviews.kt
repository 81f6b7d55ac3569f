/*
 * Defines a composable lambda that renders BannerCarousel at full width inside RenreviaTheme, fed
 * with a one-element list of CategoryBannerModel.
 */
package ru.renrevia.androidApp.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.renrevia.data.core.model.banner.BannerResponse
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.banners.BannerParams
import ru.renrevia.domain.core.models.banners.BannerPlaceEnum
import ru.renrevia.domain.core.models.banners.CategoryBannerModel
import ru.renrevia.androidApp.ui.RenreviaTheme

/**
 * The single banner has a default-constructed BannerResponse, the CartBanner place, MAIN_PAGE as
 * the analytics page, targetId 2, an empty url, name and alias, no image and productVideoId 0.
 */
internal val bannerCarouselPreview = @Composable {
    RenreviaTheme {
        BannerCarousel(
            modifier = Modifier.fillMaxWidth(),
            items = listOf(
                CategoryBannerModel(
                    bannerBlock = BannerResponse(),
                    bannerParams = BannerParams(
                        place = BannerPlaceEnum.CartBanner,
                        url = "",
                        name = "",
                        targetId = 2,
                        alias = "",
                        analyticsPageName = AnalyticsInfoPages.MAIN_PAGE
                    ),
                    bannerImg = null,
                    productVideoId = 0
                )
            )
        )
    }
}
