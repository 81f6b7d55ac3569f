/*
 * Navigates to the claim screen for the given id with the GoodVendor claim type.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.feature.core.data.model.ClaimType
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

private fun ProductCardViewModelKmm.sendClaim(id: String) {
    CommonNavigator.navigate(Route.SendClaim(id, ClaimType.GoodVendor), false)
}
