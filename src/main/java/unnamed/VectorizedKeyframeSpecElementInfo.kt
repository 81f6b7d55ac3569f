/*
 * Holds a keyframe's vector value and easing; equality uses both fields, while hashCode and
 * toString also fold in an arc mode of 0.
 */
package unnamed

internal data class VectorizedKeyframeSpecElementInfo<V : AnimationVector>(
    val vectorValue: V,
    val easing: Easing,
) {
    // the arc mode is always the default value 0
    override fun hashCode(): Int = (vectorValue.hashCode() * 31 + easing.hashCode()) * 31 + Integer.hashCode(0)

    override fun toString(): String =
        "VectorizedKeyframeSpecElementInfo(vectorValue=$vectorValue, easing=$easing, arcMode=ArcMode(value=0))"
}
