/*
 * Describes a product by SKU with current and original prices in roubles; @JvmOverloads lets Java
 * callers omit the trailing defaults.
 */
package unnamed

public data class ProductSpec @JvmOverloads constructor(
    val sku: String,
    val name: String?,
    val actualPriceRub: Double,
    val originalPriceRub: Double,
    val categories: List<String>? = null,
    val payload: Any? = null,
)
