/*
 * Opens the advertiser info screen for an ad model through the common navigator.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

internal class OpenAdvInfoCallback(
    private val viewModel: CartViewModelKmm
) : (AdvInfoModel) -> Unit{

    override fun invoke(model: AdvInfoModel) {
        // A null advertiser or token becomes an empty string, so the route always gets non-null
        // text.
        CommonNavigator.navigate(Route.AdvInfo(
            advertiser = model.advertiser ?: "",
            token = model.token ?: "",
            null
        ), false)
    }
}
