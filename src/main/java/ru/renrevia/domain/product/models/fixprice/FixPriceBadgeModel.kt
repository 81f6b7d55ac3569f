/*
 * Pairs a badge with the handler that a click on it calls with a BadgeDialogType; BadgesVT holds a
 * list of these.
 */
package ru.renrevia.domain.product.models.fixprice

import ru.renrevia.feature.core.domain.model.BadgeDialogType
import ru.renrevia.domain.core.models.badges.BadgeModel

class FixPriceBadgeModel(
    val badge: BadgeModel,
    val onBadgeClick: ((BadgeDialogType) -> Unit),
)
