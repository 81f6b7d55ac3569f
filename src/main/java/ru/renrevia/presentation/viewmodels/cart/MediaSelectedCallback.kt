/*
 * Reacts to media picked in a horizontal list by launching the action from onMediaSelectedAction,
 * built with the media and the list type.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.feature.cart.domain.model.HorizontalListCartType
import ru.renrevia.domain.core.models.productcard.ProductMediaContent

internal class MediaSelectedCallback(
    private val viewModel: CartViewModelKmm
) : (ProductMediaContent, HorizontalListCartType) -> Unit{

    override fun invoke(
        media: ProductMediaContent,
        type : HorizontalListCartType
    ) {
        // This callback uses launchViewModelScope, where the other cart callbacks use
        // launchDefault.
        viewModel.launchViewModelScope(
            onMediaSelectedAction(
                viewModel = viewModel,
                media = media,
                type = type
            )
        )
    }
}
