/*
 * Sealed inputs of the maybe-interesting screen: a close singleton, a product tap, and a request
 * to open advertising info.
 */
package ru.renrevia.domain.core.models.maybeinteresting

import ru.renrevia.domain.core.models.banners.AdvInfoModel

sealed class MayBeInterestingScreenEvent {
    object CloseClick : MayBeInterestingScreenEvent()
    class OnProductClick(val product: MayBeInterestingProduct) : MayBeInterestingScreenEvent()
    class OpenAdvInfo(val advInfo: AdvInfoModel) : MayBeInterestingScreenEvent()
}
