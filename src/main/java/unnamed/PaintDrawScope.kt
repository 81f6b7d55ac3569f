/*
 * Draws colors, brushes, images and paths onto the canvas held in drawParams. Each call turns
 * packed offsets and sizes into left, top, right and bottom floats and uses one reusable paint.
 * There are two paints, one for fill and one for stroke, created lazily and shared by every call
 * of the matching style. Because they are shared mutable state, obtainPaint, configurePaint and
 * drawLine rewrite every field they rely on before drawing, so settings left by one call do not
 * carry into the next. Each setter runs only when the stored value differs.
 */
package unnamed

class PaintDrawScope : DrawScope {

    private var fillPaint: AndroidPaint? = null
    /**
     * Shared by Stroke-style draws and drawLine, and created by whichever runs first, always with
     * style 1.
     */
    private var strokePaint: AndroidPaint? = null

    /**
     * Starts with the default density, left-to-right layout, EmptyCanvas and a packed size of 0;
     * until a caller replaces the canvas, every draw goes to EmptyCanvas.
     */
    val drawParams: DrawParams = DrawParams().also {
        it.density = DefaultDensity
        it.layoutDirection = LayoutDirection.Ltr
        it.canvas = EmptyCanvas
        it.size = 0L
    }

    override val drawContext: DrawContext = DrawContext(this)

    override val density: Float
        get() = drawParams.density.density

    override val fontScale: Float
        get() = drawParams.density.fontScale

    override val layoutDirection: LayoutDirection
        get() = drawParams.layoutDirection

    override fun drawArc(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
    ) {
        // Offsets and sizes pack two floats into one Long: x in the high 32 bits, y in the low 32 bits.
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        // For example, a topLeft packing 10f and 20f with a size packing 30f and 40f gives left
        // 10, top 20, right 40 and bottom 60. Width and height are added to the origin, not used
        // as the far corner.
        val right = left + Float.fromBits((size shr 32).toInt())
        val bottom = top + Float.fromBits((size and 0xffffffffL).toInt())
        drawParams.canvas.drawArc(
            left,
            top,
            right,
            bottom,
            startAngle,
            sweepAngle,
            obtainPaint(color, style, alpha, 3),
        )
    }

    override fun drawImageRect(
        image: ImageBitmap,
        srcOffset: Long,
        srcSize: Long,
        dstSize: Long,
        alpha: Float,
        colorFilter: ColorFilter?,
        filterQuality: Int,
    ) {
        // Passes srcOffset, srcSize and dstSize through still packed, and hands the caller's
        // filterQuality to configurePaint, while drawImage always passes 1.
        this.drawParams.canvas.drawImageRect(
            image,
            srcOffset,
            srcSize,
            dstSize,
            this.configurePaint(null, Fill, alpha, colorFilter, 3, filterQuality),
        )
    }

    override fun drawLine(
        color: Long,
        start: Long,
        end: Long,
        strokeWidth: Float,
        cap: Int,
    ) {
        val canvas = this.drawParams.canvas
        // Builds the stroke paint itself instead of calling getPaintFor, then forces miter 4.0 and
        // join 0. A later Stroke-style draw restores its own values because getPaintFor compares
        // and rewrites them.
        val drawPaint = (strokePaint ?: ComposableCache.createPaint().apply {
            this.style = 1
            strokePaint = this
        }).also {
            val paint = it.internalPaint
            if (it.color != color) {
                it.color = color
            }
            if (it.shader != null) {
                it.shader = null
            }
            if (it.colorFilter != null) {
                it.colorFilter = null
            }
            if (it.blendMode != 3) {
                it.blendMode = 3
            }
            if (paint.strokeWidth != strokeWidth) {
                it.strokeWidth = strokeWidth
            }
            if (paint.strokeMiter != 4.0f) {
                paint.strokeMiter = 4.0f
            }
            if (it.strokeCap != cap) {
                it.strokeCap = cap
            }
            if (it.strokeJoin != 0) {
                it.strokeJoin = 0
            }
            // Filter quality is written only when bitmap filtering is off; a paint that already
            // filters keeps its current quality.
            if (!paint.isFilterBitmap) {
                it.filterQuality = 1
            }
        }
        canvas.drawLine(start, end, drawPaint)
    }

    override fun drawRect(
        color: Long,
        topLeft: Long,
        size: Long,
        alpha: Float,
        blendMode: Int,
    ) {
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        val right = left + Float.fromBits((size shr 32).toInt())
        val bottom = top + Float.fromBits((size and 0xffffffffL).toInt())
        // Uses the fill paint, because the style passed to obtainPaint is fixed to Fill.
        obtainPaint(color, Fill, alpha, blendMode).also { paint ->
            drawParams.canvas.drawRect(left, top, right, bottom, paint)
        }
    }

    override fun drawCircle(
        color: Long,
        radius: Float,
        center: Long,
        style: DrawStyle,
    ) {
        // Alpha is fixed at 1.0, so the color's own alpha is used unchanged.
        obtainPaint(color, style, 1.0f, 3).also { paint ->
            drawParams.canvas.drawCircle(radius, center, paint)
        }
    }

    override fun drawRect(
        brush: Brush,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
        blendMode: Int,
    ) {
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        val right = left + Float.fromBits((size shr 32).toInt())
        val bottom = top + Float.fromBits((size and 0xffffffffL).toInt())
        configurePaint(brush, style, alpha, null, blendMode, 1).also { paint ->
            drawParams.canvas.drawRect(left, top, right, bottom, paint)
        }
    }

    override fun drawRoundRect(
        brush: Brush,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        alpha: Float,
        style: DrawStyle,
    ) {
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        val right = left + Float.fromBits((size shr 32).toInt())
        val bottom = top + Float.fromBits((size and 0xffffffffL).toInt())
        val rx = Float.fromBits((cornerRadius shr 32).toInt())
        val ry = Float.fromBits((cornerRadius and 0xffffffffL).toInt())
        configurePaint(brush, style, alpha, null, 3, 1).let { paint ->
            drawParams.canvas.drawRoundRect(left, top, right, bottom, rx, ry, paint)
        }
    }

    override fun drawPath(
        path: Path,
        brush: Brush,
        alpha: Float,
        style: DrawStyle,
        blendMode: Int,
    ) {
        drawParams.canvas.drawPath(
            path,
            configurePaint(brush, style, alpha, null, blendMode, 1),
        )
    }

    override fun drawRoundRect(
        color: Long,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        style: DrawStyle,
    ) {
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        val right = left + Float.fromBits((size shr 32).toInt())
        val bottom = top + Float.fromBits((size and 0xffffffffL).toInt())
        val rx = Float.fromBits((cornerRadius shr 32).toInt())
        val ry = Float.fromBits((cornerRadius and 0xffffffffL).toInt())
        obtainPaint(color, style, 1.0f, 3).also { paint ->
            drawParams.canvas.drawRoundRect(left, top, right, bottom, rx, ry, paint)
        }
    }

    override fun drawPath(
        path: Path,
        color: Long,
        alpha: Float,
        style: DrawStyle,
    ) {
        drawParams.canvas.drawPath(
            path,
            obtainPaint(color, style, alpha, 3),
        )
    }

    override fun drawImage(
        image: ImageBitmap,
        topLeft: Long,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int,
    ) {
        drawParams.canvas.drawImage(
            image,
            topLeft,
            configurePaint(null, Fill, alpha, colorFilter, blendMode, 1),
        )
    }

    /**
     * Prepares the style's paint for a solid color: it scales the color's alpha by the alpha
     * argument, clears any shader and color filter left by a brush or image draw, and sets the
     * blend mode. For example, a color with alpha 0.8 drawn at alpha 0.5 is painted with alpha
     * 0.4; at alpha 1.0 the color is used as given.
     */
    fun obtainPaint(
        color: Long,
        style: DrawStyle,
        alpha: Float,
        blendMode: Int,
    ): AndroidPaint {
        val drawPaint = getPaintFor(style)
        val targetColor = if (alpha != 1.0f) {
            ColorValue.withAlpha(color, ColorValue.alpha(color) * alpha)
        } else {
            color
        }
        if (drawPaint.color != targetColor) {
            drawPaint.color = targetColor
        }
        if (drawPaint.shader != null) {
            drawPaint.shader = null
        }
        if (drawPaint.colorFilter != null) {
            drawPaint.colorFilter = null
        }
        if (drawPaint.blendMode != blendMode) {
            drawPaint.blendMode = blendMode
        }
        if (!drawPaint.internalPaint.isFilterBitmap) {
            drawPaint.filterQuality = 1
        }
        return drawPaint
    }

    /**
     * Prepares the style's paint for a brush or an image. With a brush, the brush applies itself
     * using alpha and the scope's size. Without one, the shader is cleared, the color is set to
     * black and alpha is applied separately.
     */
    fun configurePaint(
        brush: Brush?,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int,
        filterQuality: Int,
    ): AndroidPaint {
        val drawPaint = getPaintFor(style)
        val paint = drawPaint.internalPaint
        if (brush != null) {
            brush.applyTo(alpha, size, drawPaint)
        } else {
            if (drawPaint.shader != null) {
                drawPaint.shader = null
            }
            val color = ColorValue.Black
            if (drawPaint.color != color) {
                drawPaint.color = color
            }
            // Stored alpha is an integer from 0 to 255, so the comparison is rarely exact. An
            // alpha of 0.5 never equals a stored fraction such as 128/255, which is about 0.502,
            // so it is written again on each call.
            val currentAlpha = paint.alpha / 255.0f
            if (currentAlpha != alpha) {
                drawPaint.alpha = alpha
            }
        }
        // Runs on both paths, so a brush draw with a null colorFilter also clears any filter left
        // by an earlier image draw.
        if (drawPaint.colorFilter != colorFilter) {
            drawPaint.colorFilter = colorFilter
        }
        if (drawPaint.blendMode != blendMode) {
            drawPaint.blendMode = blendMode
        }
        // isFilterBitmap is mapped to 1 or 0 and compared with the requested quality; any other
        // requested value always triggers a write.
        return if ((if (paint.isFilterBitmap) 1 else 0) == filterQuality) {
            drawPaint
        } else {
            drawPaint.filterQuality = filterQuality
            drawPaint
        }
    }

    // Fill and stroke drawing each reuse one cached paint.
    fun getPaintFor(style: DrawStyle): AndroidPaint = when (style) {
        // The fill paint is created once with style 0 and returned with no further changes.
        Fill -> fillPaint ?: ComposableCache.createPaint().apply { this.style = 0 }.also { fillPaint = it }

        is Stroke -> {
            val drawPaint = strokePaint ?: ComposableCache.createPaint().apply { this.style = 1 }.also { strokePaint = it }
            val paint = drawPaint.internalPaint

            // Width, cap, miter and join come from the Stroke object on every call, so strokes
            // with different widths can share this one paint.
            if (paint.strokeWidth != style.width) {
                drawPaint.strokeWidth = style.width
            }
            if (drawPaint.strokeCap != style.cap) {
                drawPaint.strokeCap = style.cap
            }
            if (paint.strokeMiter != style.miter) {
                paint.strokeMiter = style.miter
            }
            if (drawPaint.strokeJoin != style.join) {
                drawPaint.strokeJoin = style.join
            }

            drawPaint
        }
    }
}
