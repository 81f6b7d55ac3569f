/*
 * An immutable set of eight corner radii, each defaulting to the value of the same name in
 * ShapeDefaults, so callers can copy it and override single sizes.
 */
package unnamed

data class Shapes(
    val extraSmall: CornerRadius = ShapeDefaults.extraSmall,

    val small: CornerRadius = ShapeDefaults.small,

    val medium: CornerRadius = ShapeDefaults.medium,

    val large: CornerRadius = ShapeDefaults.large,

    val extraLarge: CornerRadius = ShapeDefaults.extraLarge,

    val largeIncreased: CornerRadius = ShapeDefaults.largeIncreased,

    val extraLargeIncreased: CornerRadius = ShapeDefaults.extraLargeIncreased,

    val extraExtraLarge: CornerRadius = ShapeDefaults.extraExtraLarge,
) {
    /**
     * The text lists largeIncreased before extraLarge and labels extraLargeIncreased as
     * "extralargeIncreased", so anything that parses this output must use these labels.
     */
    override fun toString(): String =
        "Shapes(extraSmall=" + extraSmall + ", small=" + small + ", medium=" + medium + ", large=" + large +
            ", largeIncreased=" + largeIncreased + ", extraLarge=" + extraLarge +
            ", extralargeIncreased=" + extraLargeIncreased + ", extraExtraLarge=" + extraExtraLarge + ")"
}
