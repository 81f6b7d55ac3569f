/*
 * Holds reassignable click handlers for image position, feature and badge clicks; each defaults to
 * a companion no-op, so callers can set only the handlers they need and swap any of them later.
 */
package ru.renrevia.domain.product.models.fixprice

import ru.renrevia.feature.core.domain.model.BadgeDialogType
import ru.renrevia.domain.product.models.ClickTypeModel

class FixPriceProductCallbackContainer(
    var onImageClick: ((Int) -> Unit) = ::defaultImageClick,
    var onFeatureClick: ((ClickTypeModel) -> Unit) = ::defaultFeatureClick,
    var onBadgeClick: ((BadgeDialogType) -> Unit) = ::defaultBadgeClick,
) {
    companion object {
        private fun defaultFeatureClick(clickTypeModel: ClickTypeModel) {}
        private fun defaultImageClick(position: Int) {}
        private fun defaultBadgeClick(type: BadgeDialogType) {}
    }
}
