package ru.renrevia.domain.core.appliedfilters

import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.domain.core.models.attributes.AttributeModel

/**
 * Any non-zero priceMode counts as an applied filter when deciding whether to show chips.
 */
class AttrsFiltersInfo(val attributes:ArrayList<AttributeModel>, val filters:List<FilterType>, val priceMode:Int, val anDeleteFilterClick:(type: FilterType) -> Unit, val anDeleteAttrClick:(attribute: AttributeModel)->Unit)
