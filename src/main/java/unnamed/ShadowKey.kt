/*
 * Data class comparing shape, size, direction, density and shadow for equality.
 */
package unnamed

data class ShadowKey(
    var shape: Shape,
    var size: Size,
    var layoutDirection: LayoutDirection,
    var density: Float,
    var shadow: Shadow?,
)
