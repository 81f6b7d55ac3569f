/*
 * Builds a new ItemsState, copied from settings.state, out of filter attributes and the current
 * toggle flags. Range attributes become slider items with out-of-range bounds reset. Other
 * attributes become list items that show selected values first and at most four values, unless
 * more than four are selected. The input is compared with settings.prev and
 * settings.prevAttributes to decide whether Apply shows, and selections and toggles decide whether
 * Clear shows.
 */
package unnamed

class ItemsStateMapper(
    private val settings: ItemsSettings
) : suspend (List<Attribute>, FilterState) -> ItemsState {

    override suspend fun invoke(
        attributes: List<Attribute>,
        filterState: FilterState
    ): ItemsState {
        val config = settings.filterConfig

        val attributeValueTypes = attributes.mapNotNull { attr ->
            when (attr.type) {
                AttributeType.RANGE -> {
                    // слайдер: диапазон без разброса пропускается,
                    // границы больше максимума сбрасываются
                    attr.range?.takeIf { it.min != it.max }?.let { range ->
                        val clampedRange = range.copy(
                            from = if (range.from <= range.max) range.from else range.min,
                            to = if (range.to <= range.max) range.to else range.max
                        )
                        val updatedAttr = attr.copy(range = clampedRange)
                        AttributeRangeVT(updatedAttr)
                    }
                }

                else -> {
                    // обычный список значений: сначала выбранные, затем остальные до 4 штук
                    val values = attr.values
                    val prio = values.filter { it.isSelected }
                    val normal = values.filterNot { it.isSelected }

                    // Example: 1 selected and 5 unselected gives need 3, so 4 values show with
                    // more visible. With 5 selected, all 5 show, and more is visible if any
                    // unselected value exists.
                    val (visible, hasMore) = when {
                        prio.isEmpty() -> normal.take(4) to (normal.size > 4)
                        prio.size >= 4 -> prio to normal.isNotEmpty()
                        else -> {
                            val need = 4 - prio.size
                            (prio + normal.take(need)) to (normal.size > need)
                        }
                    }

                    AttributeFilterVT(
                        attribute = attr.copy(values = visible),
                        isHeadingVisible = prio.isNotEmpty(),
                        isMoreVisible = hasMore
                    )
                }
            }
        }

        val state = settings.state.value
        val (showProfitable, showPromo, showInStockOnly, showHitsPrice) = filterState

        // Both values invert the config flags, so true here means the filter is not ignored.
        val ignoreWithProfit = !config.ignoreWithProfitFilter
        val ignoreCutPrice = !config.ignoreCutPriceFilter

        // Attributes are compared by list equality, so any changed value or a different order
        // makes Apply visible.
        val hasChanges = settings.prev.let { prev ->
            !(showProfitable == prev.showProfitable
                    && showInStockOnly == prev.showInStockOnly
                    && showPromo == prev.showPromo
                    && showHitsPrice == prev.showHitsPrice
                    && attributes == settings.prevAttributes)
        }

        // showPromo counts on its own, while the other three toggles count only when config does
        // not ignore their filter.
        val isClearVisible = attributes.any { attr -> attr.values.any { it.isSelected } || attr.isChanged() } ||
                showPromo
                || (showProfitable && !config.ignoreWithProfitFilter)
                || (showInStockOnly && !config.ignoreInStockFilter)
                || (showHitsPrice && !config.ignoreCutPriceFilter)

        return state.copy(
            showApply = hasChanges,
            showClear = isClearVisible,
            ignoreWithProfit = ignoreWithProfit,
            showProfitable = showProfitable,
            showInStockOnly = showInStockOnly,
            showPromo = showPromo,
            ignoreCutPrice = ignoreCutPrice,
            showHitsPrice = showHitsPrice,
            attrs = attributeValueTypes
        )
    }
}
