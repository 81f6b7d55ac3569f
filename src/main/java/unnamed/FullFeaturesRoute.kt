/*
 * Route to a product's full feature list whose equality, hash and text form cover
 * selectedProductId, isKit and features.
 */
package unnamed

class FullFeaturesRoute(
    val selectedProductId: String,
    val features: List<Any?>,
    val isKit: Boolean,
) : BaseRoute() {
    /**
     * stateKey differs per selectedProductId, while typeKey is shared by every instance: the class
     * name followed by _type.
     */
    override val stateKey: String =
        "${FullFeaturesRoute::class.simpleName}_$selectedProductId"
    override val typeKey: String =
        "${FullFeaturesRoute::class.simpleName}_type"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FullFeaturesRoute) return false
        return selectedProductId == other.selectedProductId && isKit == other.isKit && features == other.features
    }

    override fun hashCode(): Int {
        var result = selectedProductId.hashCode()
        result = result * 31 + isKit.hashCode()
        return result * 31 + features.hashCode()
    }

    override fun toString(): String =
        "FullFeatures(selectedProductId=$selectedProductId, isKit=$isKit, features=$features)"
}
