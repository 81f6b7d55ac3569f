/*
 * Exposes UserGoodsPreferencesModel::sideEffFold as a typed KProperty1, so callers can read that
 * FoldStatusEnum from any preferences instance through a value.
 */
package ru.renrevia.feature.product.domain.model

import kotlin.reflect.KProperty1
import ru.renrevia.feature.core.data.model.FoldStatusEnum
import ru.renrevia.feature.core.domain.model.UserGoodsPreferencesModel

internal object UsageInfoBuilderSideEffFoldReference {
    val sideEffFoldProperty: KProperty1<UserGoodsPreferencesModel, FoldStatusEnum> = UserGoodsPreferencesModel::sideEffFold
}
