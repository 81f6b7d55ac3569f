/*
 * Immutable brand page state that starts with an empty name, no credentials and no modules.
 */
package unnamed

data class BrandPageViewState(
    val brandName: String = "",
    val advModel: Credentials? = null,
    val modules: List<BrandPageModule> = emptyList()
)
