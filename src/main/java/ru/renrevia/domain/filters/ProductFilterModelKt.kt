/*
 * Extension properties for filter state and key building: one counts active filters in a
 * ProductFilterModel, the other joins list elements into a single string key.
 */
@file:JvmName("ProductFilterModelKt")

package ru.renrevia.domain.filters

import ru.renrevia.domain.core.models.attributes.isMaxUsed
import ru.renrevia.domain.core.models.attributes.isMinUsed

/**
 * Price counts regardless of ignore flags. Each used multi-value counts once, and each attribute
 * adds up to two more, one per used numeric bound. Example: profit selected but ignored, price
 * selected, and one attribute with two used values gives 0 + 1 + 2 = 3.
 */
val ProductFilterModel.countSelectedFilters: Int
    get() {
        var selectedFiltersAmount = 0
        selectedFiltersAmount += if (isProfitFilterSelected && !ignoreProfitFilter) 1 else 0
        selectedFiltersAmount += if (isPriceFilterSelected) 1 else 0
        selectedFiltersAmount += if (isPromoFilterSelected && !ignorePromoFilter) 1 else 0
        selectedFiltersAmount += if (isCutPriceFilterSelected && !ignoreCutFilter) 1 else 0
        appliedFilters.forEach { attr ->
            selectedFiltersAmount += attr.multiValues.count { it.used }
            selectedFiltersAmount += if (attr.numValues.isMinUsed()) 1 else 0
            selectedFiltersAmount += if (attr.numValues.isMaxUsed()) 1 else 0
        }

        return selectedFiltersAmount
    }

val List<Any?>.buildKey: String
    get() {
        // Nulls and blank strings are skipped, and parts are joined with no separator, so any
        // separator such as ';' has to come from the parts themselves.
        val key = asSequence()
            .filter { it != null }
            .map { it.toString() }
            .filter { it.isNotBlank() }
            .toList()
            .joinToString("")
        // убираем завершающий разделитель
        return if (key.endsWith(";")) key.dropLast(1) else key
    }
