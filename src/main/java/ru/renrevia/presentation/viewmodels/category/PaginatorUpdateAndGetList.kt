/*
 * Merges the current product list with a newly loaded one by delegating to
 * updateAndGetMainProductModelList. As an object holding no state, a single shared instance serves
 * every caller.
 */
package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.utils.updateAndGetMainProductModelList

private object PaginatorUpdateAndGetList:
    (List<MainProductModel>, List<MainProductModel>) -> List<MainProductModel> {
    override fun invoke(
        current: List<MainProductModel>,
        new: List<MainProductModel>
    ): List<MainProductModel> {
        return updateAndGetMainProductModelList(current, new)
    }
}
