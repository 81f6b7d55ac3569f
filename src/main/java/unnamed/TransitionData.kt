/*
 * Groups optional fade, slide, size-change and scale data with a hold flag and an effects map;
 * hashCode and toString add a veil slot that is always null.
 */
package unnamed

data class TransitionData(
    val fade: FadeData? = null,
    val slide: SlideData? = null,
    val changeSize: ChangeSizeData? = null,
    val scale: ScaleData? = null,
    val hold: Boolean = false,
    val effectsMap: Map<String, Any> = mapOf()
) {
    /**
     * Null parts hash as 0, and the bare multiply stands for the veil slot.
     */
    override fun hashCode(): Int {
        var result = fade?.hashCode() ?: 0
        result = 31 * result + (slide?.hashCode() ?: 0)
        result = 31 * result + (changeSize?.hashCode() ?: 0)
        result = 31 * result + (scale?.hashCode() ?: 0)
        // the veil slot is always null and contributes 0
        result = 31 * result
        result = 31 * result + hold.hashCode()
        result = 31 * result + effectsMap.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransitionData(fade=$fade, slide=$slide, changeSize=$changeSize, scale=$scale, veil=null, hold=$hold, effectsMap=$effectsMap)"
    }
}
