/*
 * Linear-gradient brush that turns a list of colors, optional stops and two packed points into a
 * platform Shader for a given size. createShader first resolves each coordinate, repacks the
 * points and checks colors against stops. It then picks the API 29 factory or the older
 * LinearGradient constructor. equals, hashCode and toString cover the same four inputs plus a
 * fixed tile mode.
 */
package unnamed

import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Build

class LinearGradientShader(
    val colors: List<Color2>,
    stops: ArrayList<Float>?,
    val start: PackedPoint,
    val end: PackedPoint,
) : ShaderBrushBase() {

    /**
     * A null list passes through as a null array to either shader path and hashes as zero.
     */
    val stops: List<Float>? = stops

    override fun createShader(size: Long): Shader {
        val localStart = start.packedValue
        // Any coordinate stored as positive infinity is replaced by the matching half of size,
        // with x from the high 32 bits and y from the low. For example, an end of (+inf, +inf)
        // with size halves 100 and 50 becomes (100, 50), while a start of (0, 0) stays as it is.
        val startX = if (Float.fromBits((localStart shr 32).toInt()) == Float.POSITIVE_INFINITY) {
            Float.fromBits((size shr 32).toInt())
        } else {
            Float.fromBits((localStart shr 32).toInt())
        }
        val startY = if (Float.fromBits((localStart and 0xffffffffL).toInt()) == Float.POSITIVE_INFINITY) {
            Float.fromBits((size and 0xffffffffL).toInt())
        } else {
            Float.fromBits((localStart and 0xffffffffL).toInt())
        }

        val localEnd = end.packedValue
        val endX = if (Float.fromBits((localEnd shr 32).toInt()) == Float.POSITIVE_INFINITY) {
            Float.fromBits((size shr 32).toInt())
        } else {
            Float.fromBits((localEnd shr 32).toInt())
        }
        val endY = if (Float.fromBits((localEnd and 0xffffffffL).toInt()) == Float.POSITIVE_INFINITY) {
            Float.fromBits((size and 0xffffffffL).toInt())
        } else {
            Float.fromBits((localEnd and 0xffffffffL).toInt())
        }

        // x in the high 32 bits, y in the low 32 bits
        val packedPoint = (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
        val packedPoint2 = (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)

        // This check runs before either shader path, so mismatched colors and stops fail before
        // any shader is built.
        SizeModifiers.validateColorStops(colors, stops)

        // API 29 and later take colors as color longs; older versions take ARGB ints, and both use
        // tile mode 0.
        return if (Build.VERSION.SDK_INT >= 29) {
            val colorArray = LongArray(colors.size) { i -> SizeModifiers.toColorLong(colors[i].value) }
            val stopsArray = stops?.toFloatArray()
            val tileMode = 0
            ShaderFactoryApi29.createLinearGradient(packedPoint, packedPoint2, colorArray, stopsArray, tileMode)
        } else {
            LinearGradient(
                Float.fromBits((packedPoint shr 32).toInt()),
                Float.fromBits((packedPoint and 0xffffffffL).toInt()),
                Float.fromBits((packedPoint2 shr 32).toInt()),
                Float.fromBits((packedPoint2 and 0xffffffffL).toInt()),
                IntArray(colors.size) { i -> ColorUtils2.toArgb(colors[i].value) },
                stops?.toFloatArray(),
                TextFactory.toTileMode(0)
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is LinearGradientShader) {
            if (colors == other.colors && stops == other.stops && start == other.start && end == other.end) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + (stops?.hashCode() ?: 0)
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        // tile mode is always 0 (clamp)
        result = 31 * result + 0.hashCode()
        return result
    }

    /**
     * Each half's exponent bits are masked and xored with all ones, which leaves a half zero only
     * for an infinite or NaN coordinate. Subtracting one from each half then sets that half's top
     * bit, so the result is zero only when both coordinates are finite.
     */
    override fun toString(): String {
        // Only finite points are printed
        val startStr = if ((((start.packedValue and 0x7f8000007f800000L) xor 0x7f8000007f800000L) - 4294967297L and -0x7fffffff80000000L) == 0L) {
            "start=$start, "
        } else ""

        val endStr = if ((((end.packedValue and 0x7f8000007f800000L) xor 0x7f8000007f800000L) - 4294967297L and -0x7fffffff80000000L) == 0L) {
            "end=$end, "
        } else ""

        val tileModeStr = "Clamp"

        return "LinearGradient(colors=$colors, stops=$stops, ${startStr}${endStr}tileMode=$tileModeStr)"
    }
}
