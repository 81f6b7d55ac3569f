/*
 * Holds one BadgeDialogType as the whole badge screen state.
 */
package ru.renrevia.feature.badgeinfo.domain.model

import ru.renrevia.feature.core.domain.model.BadgeDialogType

internal data class BadgeInfoViewState(
    val type: BadgeDialogType,
)
