package ru.renrevia.feature.maybeinteresting.domain.model

import ru.renrevia.feature.core.domain.model.AdvInfoModel

/**
 * UI events (user actions) of the "May Be Interesting" screen.
 */
sealed class MayBeInterestingScreenEvent {
    object CloseClick : MayBeInterestingScreenEvent()
    class OnProductClick(val product: MayBeInterestingProduct) : MayBeInterestingScreenEvent()
    /**
     * Needs a non-null AdvInfoModel, so it can only be sent for a product whose advInfo is
     * present.
     */
    class OpenAdvInfo(val advInfo: AdvInfoModel) : MayBeInterestingScreenEvent()
}
