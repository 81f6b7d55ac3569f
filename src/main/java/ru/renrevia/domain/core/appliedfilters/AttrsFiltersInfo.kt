package ru.renrevia.domain.core.appliedfilters

import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.domain.core.models.attributes.AttributeModel

/**
 * Any non-zero priceMode counts as an applied filter when deciding whether to show chips.
 */
class AttrsFiltersInfo(val attributes:ArrayList<AttributeModel>, val filters:List<FilterType>, val priceMode:Int, val anDeleteFilterClick:(type: FilterType) -> Unit, val anDeleteAttrClick:(attribute: AttributeModel)->Unit) {
    /** The "clear all" chip's action, given by the screens that show one. */
    var clearAllAttributes: (() -> Unit)? = null
        private set

    /**
     * The list screens' form: [deleteFilter] takes all the filters to apply, so a chip's filter
     * (switched off) replaces the one of its type.
     */
    constructor(
        allAttributes: List<AttributeModel>,
        filters: List<FilterType>,
        amountAppliedFilters: Int,
        clearAllAttributes: () -> Unit,
        deleteFilter: (List<FilterType>) -> Unit,
        deleteAttribute: (AttributeModel) -> Unit
    ) : this(
        ArrayList(allAttributes),
        filters,
        amountAppliedFilters,
        { type -> deleteFilter(filters.map { if (it::class == type::class) type else it }) },
        deleteAttribute
    ) {
        this.clearAllAttributes = clearAllAttributes
    }
}
