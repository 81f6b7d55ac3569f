/*
 * One-off screen actions, each carrying the data needed to open either the filter dialog or the
 * sort dialog.
 */
package ru.renrevia.domain.orders

import ru.renrevia.domain.core.filters.AttributeManager
import ru.renrevia.domain.core.filters.SortType

sealed class UserBoughtBeforeScreenAction {

    data class OpenFilterDialog(val manager: AttributeManager): UserBoughtBeforeScreenAction()

    data class OpenSortDialog(val sortType: SortType): UserBoughtBeforeScreenAction()
}
