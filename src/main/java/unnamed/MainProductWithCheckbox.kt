/*
 * Pairs a product's icon info with whether its checkbox is ticked.
 */
package unnamed

data class MainProductWithCheckbox(
    val productModel: IconInfo,
    val isChecked: Boolean,
)
