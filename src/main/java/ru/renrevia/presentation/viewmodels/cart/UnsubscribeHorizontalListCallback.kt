/*
 * Undoes a horizontal-list subscription by launching the action from
 * horizontalListUnsubscribeAction with the product and list type, mirroring the subscribe
 * callback.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.feature.cart.domain.model.HorizontalListCartType
import ru.renrevia.domain.core.models.ShortProductModel

internal class UnsubscribeHorizontalListCallback(
    private val viewModel: CartViewModelKmm
) : (ShortProductModel, HorizontalListCartType) -> Unit {

    override fun invoke(model: ShortProductModel, type: HorizontalListCartType) {
        viewModel.launchDefault(
            horizontalListUnsubscribeAction(viewModel = viewModel,type = type, model = model)
        )
    }
}
