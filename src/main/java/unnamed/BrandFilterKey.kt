/*
 * Bundles optional brand, sort, price range and filter type values.
 */
package unnamed

data class BrandFilterKey(
    val brand: BrandInfo?,
    val sortOrder: SortOrder?,
    val priceRange: PriceRange?,
    val filterType: FilterType?
)
