/*
 * Represents a text style as an immutable set of sixteen properties: a foreground carrying color,
 * brush and alpha; Long-encoded size, spacing and background; font, locale, baseline, transform,
 * decoration, shadow, platform and draw settings. Both shorter constructors end in the full
 * constructor, the mask form through the color form. copy$default rebuilds a style with a new font
 * size and font family. equals is the conjunction of hasSameFontAttributes and hasSameDecorations,
 * which together compare all sixteen properties, and hashCode and toString visit them in the same
 * order. merge hands the other style's unpacked properties to SpanStyleMerge.merge.
 */
package unnamed

/**
 * Every property is a val assigned only by the full constructor, so a changed style means building
 * a new instance, as copy$default does.
 */
class SpanStyle : AwaitDurationState {

    /**
     * Holds color, brush and alpha together. hashCode and toString read all three, while equals
     * compares the foreground object as a whole with ==.
     */
    @JvmField
    val foreground: TextForeground

    /**
     * A packed Long, compared with TextUnitValues.isEqual and printed with
     * TextUnitValues.describe. letterSpacing follows the same rules.
     */
    @JvmField
    val fontSize: Long

    /**
     * Compared with == in equality, but hashCode folds in only its weight field, with 0 for null.
     */
    @JvmField
    val fontWeight: ButtonStyle?

    @JvmField
    val fontStyle: FontStyleHolder?

    @JvmField
    val fontSynthesis: FontSynthesisHolder?

    @JvmField
    val fontFamily: FontFamilyHolder?

    @JvmField
    val fontFeatureSettings: String?

    @JvmField
    val letterSpacing: Long

    /**
     * hashCode uses only the multiplier of this holder, while equality compares the holders with
     * ==.
     */
    @JvmField
    val baselineShift: BaselineShiftHolder?

    @JvmField
    val textGeometricTransform: GeometricTransform?

    @JvmField
    val localeList: LocaleListHolder?

    @JvmField
    val background: Long

    /**
     * Counts as a decoration in hasSameDecorations; hashCode folds in only its mask field.
     */
    @JvmField
    val textDecoration: TextDecorationValues?

    @JvmField
    val shadow: ShadowHolder?

    @JvmField
    val platformStyle: PlatformStyleHolder?

    @JvmField
    val drawStyle: DrawStyleHolder?

    // Each set bit in mask replaces the matching argument with its default
    constructor(color: Long, fontSize: Long, fontWeight: ButtonStyle?, fontStyle: FontStyleHolder?, fontSynthesis: FontSynthesisHolder?, fontFamily: FontFamilyHolder?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShiftHolder?, textGeometricTransform: GeometricTransform?, localeList: LocaleListHolder?, background: Long, textDecoration: TextDecorationValues?, shadow: ShadowHolder?, mask: Int) : this(
        if ((mask and 1) != 0) ColorValue.UNSPECIFIED else color,
        if ((mask and 2) != 0) TextUnitValues.UNSPECIFIED else fontSize,
        if ((mask and 4) != 0) null else fontWeight,
        if ((mask and 8) != 0) null else fontStyle,
        if ((mask and 16) != 0) null else fontSynthesis,
        if ((mask and 32) != 0) null else fontFamily,
        if ((mask and 64) != 0) null else fontFeatureSettings,
        if ((mask and 128) != 0) TextUnitValues.UNSPECIFIED else letterSpacing,
        if ((mask and 256) != 0) null else baselineShift,
        if ((mask and 512) != 0) null else textGeometricTransform,
        if ((mask and 1024) != 0) null else localeList,
        if ((mask and 2048) != 0) ColorValue.UNSPECIFIED else background,
        if ((mask and 4096) != 0) null else textDecoration,
        if ((mask and 8192) != 0) null else shadow,
        null
    )

    /**
     * copy$default is a static helper that, together with the mask constructor, supplies defaults
     * for arguments the caller left out.
     */
    companion object {
        // Only mask bits 2 and 32 are read. With bit 2 set, the existing fontSize is kept;
        // otherwise the argument is used. With bit 32 set, the existing fontFamily is kept;
        // otherwise the family becomes null. So mask = 34 keeps both, while mask = 0 applies the
        // new size and clears the family. Every other property, platformStyle and drawStyle
        // included, is carried over unchanged.
        @JvmStatic
        fun `copy$default`(spanStyle: SpanStyle, fontSize: Long, mask: Int): SpanStyle {
            val color = spanStyle.foreground.color
            val newFontSize = if ((mask and 2) != 0) spanStyle.fontSize else fontSize
            val fontFamily = if ((mask and 32) != 0) spanStyle.fontFamily else null
            val foreground = spanStyle.foreground
            val currentColor = foreground.color
            // The current foreground is kept when the color is unchanged
            return SpanStyle(
                if (!UnsignedLongValues.isEqual(color, currentColor)) (if (color != 16L) ColorForeground(color) else EmptyForeground.INSTANCE) else foreground,
                newFontSize, spanStyle.fontWeight, spanStyle.fontStyle, spanStyle.fontSynthesis, fontFamily, spanStyle.fontFeatureSettings, spanStyle.letterSpacing, spanStyle.baselineShift, spanStyle.textGeometricTransform, spanStyle.localeList, spanStyle.background, spanStyle.textDecoration, spanStyle.shadow, spanStyle.platformStyle, spanStyle.drawStyle
            )
        }
    }

    /**
     * Checks twelve properties, everything except foreground, textDecoration, shadow and
     * drawStyle. The two Long units go through TextUnitValues.isEqual, background through
     * UnsignedLongValues.isEqual, and the rest through ==.
     */
    fun hasSameFontAttributes(other: SpanStyle): Boolean {
        if (this === other) {
            return true
        }
        if (!TextUnitValues.isEqual(this.fontSize, other.fontSize) || this.fontWeight != other.fontWeight || this.fontStyle != other.fontStyle || this.fontSynthesis != other.fontSynthesis || this.fontFamily != other.fontFamily || this.fontFeatureSettings != other.fontFeatureSettings || !TextUnitValues.isEqual(this.letterSpacing, other.letterSpacing) || this.baselineShift != other.baselineShift || this.textGeometricTransform != other.textGeometricTransform || this.localeList != other.localeList) {
            return false
        }
        return UnsignedLongValues.isEqual(this.background, other.background) && this.platformStyle == other.platformStyle
    }

    /**
     * Covers exactly the four properties hasSameFontAttributes leaves out, so the two checks
     * together span the whole style.
     */
    fun hasSameDecorations(other: SpanStyle): Boolean {
        return this.foreground == other.foreground && this.textDecoration == other.textDecoration && this.shadow == other.shadow && this.drawStyle == other.drawStyle
    }

    /**
     * A null argument returns this same instance rather than a copy. Otherwise the other style's
     * foreground is split into color, brush and alpha, and all of its properties are passed to
     * SpanStyleMerge.merge, which decides how they combine with this one.
     */
    fun merge(other: SpanStyle?): SpanStyle {
        if (other == null) {
            return this
        }
        val textForeground = other.foreground
        return SpanStyleMerge.merge(this, textForeground.color, textForeground.brush, textForeground.alpha, other.fontSize, other.fontWeight, other.fontStyle, other.fontSynthesis, other.fontFamily, other.fontFeatureSettings, other.letterSpacing, other.baselineShift, other.textGeometricTransform, other.localeList, other.background, other.textDecoration, other.shadow, other.platformStyle, other.drawStyle)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SpanStyle) {
            return false
        }
        val spanStyle = other
        // Short-circuit order means decorations are compared only once the font attributes already
        // match.
        return hasSameFontAttributes(spanStyle) && hasSameDecorations(spanStyle)
    }

    /**
     * Starts from foreground.color.hashCode() * 31, adds the brush hash and multiplies by 31, then
     * adds the alpha hash; with color hash c and a null brush that partial sum is alpha.hashCode()
     * + 961c. Each nullable property adds its hash, or 0 for null, before another multiplication
     * by 31. The three Long values fontSize, letterSpacing and background are mixed in through
     * ThemedPaddingModifiers.combineHash.
     */
    override fun hashCode(): Int {
        val hashCode = this.foreground.color.hashCode() * 31
        val brush = this.foreground.brush
        val hashCode2 = ThemedPaddingModifiers.combineHash((this.foreground.alpha.hashCode() + ((hashCode + (brush?.hashCode() ?: 0)) * 31)) * 31, 31, this.fontSize)
        val buttonStyle = this.fontWeight
        val hashCode3 = (hashCode2 + (buttonStyle?.weight ?: 0)) * 31
        val fontStyleHolder = this.fontStyle
        val hashCode4 = (hashCode3 + (fontStyleHolder?.value ?: 0)) * 31
        val fontSynthesisHolder = this.fontSynthesis
        val hashCode5 = (hashCode4 + (fontSynthesisHolder?.value ?: 0)) * 31
        val fontFamilyHolder = this.fontFamily
        val hashCode6 = (hashCode5 + (fontFamilyHolder?.hashCode() ?: 0)) * 31
        val str = this.fontFeatureSettings
        val withLetterSpacing = ThemedPaddingModifiers.combineHash((hashCode6 + (str?.hashCode() ?: 0)) * 31, 31, this.letterSpacing)
        val baselineShiftHolder = this.baselineShift
        val withBaselineShift = (withLetterSpacing + (baselineShiftHolder?.multiplier?.hashCode() ?: 0)) * 31
        val geometricTransform = this.textGeometricTransform
        val hashCode7 = (withBaselineShift + (geometricTransform?.hashCode() ?: 0)) * 31
        val localeListHolder = this.localeList
        val withBackground = ThemedPaddingModifiers.combineHash((hashCode7 + (localeListHolder?.locales?.hashCode() ?: 0)) * 31, 31, this.background)
        val textDecorationValues = this.textDecoration
        val hashCode8 = (withBackground + (textDecorationValues?.mask ?: 0)) * 31
        val shadowHolder = this.shadow
        val hashCode9 = (hashCode8 + (shadowHolder?.hashCode() ?: 0)) * 31
        val platformStyleHolder = this.platformStyle
        val hashCode10 = (hashCode9 + (platformStyleHolder?.hashCode() ?: 0)) * 31
        val drawStyleHolder = this.drawStyle
        return hashCode10 + (drawStyleHolder?.hashCode() ?: 0)
    }

    /**
     * Colors are rendered with ColorValue.describe and size and spacing with
     * TextUnitValues.describe. Every other property uses its own string form, and null prints as
     * "null".
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("SpanStyle(color=")
        sb.append(ColorValue.describe(this.foreground.color))
        sb.append(", brush=")
        sb.append(this.foreground.brush)
        sb.append(", alpha=")
        sb.append(this.foreground.alpha)
        sb.append(", fontSize=")
        sb.append(TextUnitValues.describe(this.fontSize))
        sb.append(", fontWeight=")
        sb.append(this.fontWeight)
        sb.append(", fontStyle=")
        sb.append(this.fontStyle)
        sb.append(", fontSynthesis=")
        sb.append(this.fontSynthesis)
        sb.append(", fontFamily=")
        sb.append(this.fontFamily)
        sb.append(", fontFeatureSettings=")
        sb.append(this.fontFeatureSettings)
        sb.append(", letterSpacing=")
        sb.append(TextUnitValues.describe(this.letterSpacing))
        sb.append(", baselineShift=")
        sb.append(this.baselineShift)
        sb.append(", textGeometricTransform=")
        sb.append(this.textGeometricTransform)
        sb.append(", localeList=")
        sb.append(this.localeList)
        sb.append(", background=")
        sb.append(ColorValue.describe(this.background))
        sb.append(", textDecoration=")
        sb.append(this.textDecoration)
        sb.append(", shadow=")
        sb.append(this.shadow)
        sb.append(", platformStyle=")
        sb.append(this.platformStyle)
        sb.append(", drawStyle=")
        sb.append(this.drawStyle)
        sb.append(')')
        return sb.toString()
    }

    /**
     * Assigns every argument as given, with no checks; this is the one constructor that sets the
     * fields, and the only one that accepts drawStyle, which the other two leave null.
     */
    constructor(foreground: TextForeground, fontSize: Long, fontWeight: ButtonStyle?, fontStyle: FontStyleHolder?, fontSynthesis: FontSynthesisHolder?, fontFamily: FontFamilyHolder?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShiftHolder?, textGeometricTransform: GeometricTransform?, localeList: LocaleListHolder?, background: Long, textDecoration: TextDecorationValues?, shadow: ShadowHolder?, platformStyle: PlatformStyleHolder?, drawStyle: DrawStyleHolder?) {
        this.foreground = foreground
        this.fontSize = fontSize
        this.fontWeight = fontWeight
        this.fontStyle = fontStyle
        this.fontSynthesis = fontSynthesis
        this.fontFamily = fontFamily
        this.fontFeatureSettings = fontFeatureSettings
        this.letterSpacing = letterSpacing
        this.baselineShift = baselineShift
        this.textGeometricTransform = textGeometricTransform
        this.localeList = localeList
        this.background = background
        this.textDecoration = textDecoration
        this.shadow = shadow
        this.platformStyle = platformStyle
        this.drawStyle = drawStyle
    }

    // A color of 16 stands for "unspecified" and maps to the empty foreground
    constructor(color: Long, fontSize: Long, fontWeight: ButtonStyle?, fontStyle: FontStyleHolder?, fontSynthesis: FontSynthesisHolder?, fontFamily: FontFamilyHolder?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShiftHolder?, textGeometricTransform: GeometricTransform?, localeList: LocaleListHolder?, background: Long, textDecoration: TextDecorationValues?, shadow: ShadowHolder?, platformStyle: PlatformStyleHolder?) : this(
        if (color != 16L) ColorForeground(color) else EmptyForeground.INSTANCE,
        fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, null
    )

}
