package ru.renrevia.utils

import ru.renrevia.domain.core.models.MainProductModel

/**
 * The paginators' list update: the old list in its order and size, each item replaced by the new
 * list's item with the same id (the first one, if ids repeat); new items without an old match are
 * dropped.
 */
fun updateAndGetMainProductModelList(
    oldList: List<MainProductModel>,
    newList: List<MainProductModel>,
): List<MainProductModel> {
    val newIds = newList.map { it.id }.toHashSet()
    return oldList.map {
        if (newIds.contains(it.id)) newList.find { newData -> newData.id == it.id } ?: it else it
    }
}
