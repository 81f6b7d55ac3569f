/*
 * Gathers many unrelated callbacks into one class. Each interface method works on its own, and the
 * `mode` field only changes `toString` in the code here. The companion holds static helpers:
 * `selectResolution` maps a size to a StreamSize bucket and builds a StreamConfig through
 * `newConfig`, and `createTypeface` resolves a family name and style, which `createDefault` and
 * `createNamed` build on. `supportsFormat`, `createParser` and `cueReplacementBehavior` handle the
 * same nine subtitle MIME types and should be kept in step. `initInstance` and `getSingleton` both
 * lock on the class object, and `isReady` throttles a file-descriptor count kept in shared
 * DescriptorCounter state.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Typeface
import android.os.SystemClock
import android.util.Size

import com.google.android.gms.tasks.Task

import java.util.Objects

class MediaComponentFactory(
    @JvmField val mode: Int
) : BitmapAllocationPolicy, ValueMapper, TypefaceFactory, SubtitleFormatFactory, PositionArranger, EquivalenceCheck,
    TaskContinuation, IntValueKind, CueParserFactory, CueFormatSupport, IndexedTimeSource, RecordingFinalizeCallback,
    ContextProvider, LabeledValue {

    constructor() : this(21) {
        val primaryDefaults = DefaultsHolder.primary
        val alignment = AlignmentMode.DEFAULT
    }

    constructor(source: ConfigSource) : this(23)

    companion object {

        @JvmField
        var instance: MediaComponentFactory? = null

        @JvmField
        val AXA_1080p_16_9_HLG: MediaComponentFactory = MediaComponentFactory(1)
        @JvmField
        val AXA_ULTRA_MAXIMUM: MediaComponentFactory = MediaComponentFactory(2)
        @JvmField
        val AXA_MAXIMUM: MediaComponentFactory = MediaComponentFactory(3)
        @JvmField
        val AXA_ALL: MediaComponentFactory = MediaComponentFactory(4)
        @JvmField
        val AXA_ALL_10bit: MediaComponentFactory = MediaComponentFactory(5)
        @JvmField
        val AXA_D_1080p_16_9_HLG: MediaComponentFactory = MediaComponentFactory(6)
        @JvmField
        val AXA_S_1080p_16_9_HLG: MediaComponentFactory = MediaComponentFactory(7)
        @JvmField
        val AXA_D_1080p_16_9: MediaComponentFactory = MediaComponentFactory(8)
        @JvmField
        val AXA_S_1080p_16_9: MediaComponentFactory = MediaComponentFactory(9)

        @JvmStatic
        fun newConfig(
            size: StreamFormat?,
            dynamicRange: StreamSize,
            captureFrameRate: StreamUseKind
        ): StreamConfig = StreamConfig(size, dynamicRange, captureFrameRate)

        @JvmStatic
        fun newDefaultConfig(size: StreamFormat?, dynamicRange: StreamSize): StreamConfig = newConfig(
                size,
                dynamicRange,
                StreamConfig.DEFAULT_USE_CASE
            )

        @JvmStatic
        fun selectResolution(
            aspectRatio: Int,
            size: Size,
            supportedResolutionMap: ResolutionTable,
            supportedDynamicRange: Int,
            featureCombinationQuery: ResolutionQueryMode,
            captureFrameRate: StreamUseKind
        ): StreamConfig {
            val aspectRatioSizeMap =
                supportedResolutionMap.maximumSizes
            var resolution: StreamFormat =
                StreamConfig.FORMAT_TYPES.get(aspectRatio) as StreamFormat? ?: StreamFormat.PRIV
            var dynamicRange: StreamSize = StreamSize.NOT_SUPPORT
            val baseSize: Size = SizeMath.BASE_SIZE
            val area =
                size.width * size.height
            // With `supportedDynamicRange` 1, only the 720p and 1440p limits for the aspect ratio
            // are checked.
            if (supportedDynamicRange == 1) {
                if (area <= SizeMath.area(
                        supportedResolutionMap.s720pSizes[aspectRatio] as Size?
                    )
                ) {
                    dynamicRange = StreamSize.S720P_16_9
                } else if (area <= SizeMath.area(
                        supportedResolutionMap.s1440pSizes[aspectRatio] as Size?
                    )
                ) {
                    dynamicRange = StreamSize.S1440P_4_3
                }
            } else if (featureCombinationQuery == ResolutionQueryMode.FEATURE_COMBINATION_TABLE) {
                // In table mode the size must match a fixed size exactly; if none does, the aspect
                // ratio's maximum size is the only other match, and it gives MAXIMUM.
                val sizeSetOfMaxFps: Size? =
                    aspectRatioSizeMap[aspectRatio] as Size?
                for (candidate in StreamConfig.FIXED_SIZES) {
                    if (size == candidate.size) {
                        dynamicRange = candidate
                        break
                    }
                }
                if (dynamicRange == StreamSize.NOT_SUPPORT && size == sizeSetOfMaxFps) {
                    dynamicRange = StreamSize.MAXIMUM
                }
            } else {
                val maximumSize: Size =
                    supportedResolutionMap.vgaSize
                if (area <= maximumSize.width * maximumSize.height) {
                    dynamicRange = StreamSize.VGA
                } else if (area <= SizeMath.area(
                        supportedResolutionMap.previewSize
                    )
                ) {
                    dynamicRange = StreamSize.PREVIEW
                } else {
                    val recordSize: Size =
                        supportedResolutionMap.recordSize
                    if (area <= recordSize.width * recordSize.height) {
                        dynamicRange = StreamSize.RECORD
                    } else {
                        val sizeSetOfMaxFps: Size? =
                            aspectRatioSizeMap[aspectRatio] as Size?
                        val maximumSizeHlg:
                                Size? = supportedResolutionMap.ultraMaximumSizes[aspectRatio] as Size?
                        if ((sizeSetOfMaxFps == null || area <= sizeSetOfMaxFps.width * sizeSetOfMaxFps.height) && supportedDynamicRange != 2) {
                            dynamicRange = StreamSize.MAXIMUM
                        } else if (maximumSizeHlg != null && area <= maximumSizeHlg.width * maximumSizeHlg.height) {
                            dynamicRange = StreamSize.ULTRA_MAXIMUM
                        }
                    }
                }
            }
            return newConfig(
                resolution,
                dynamicRange,
                captureFrameRate
            )
        }

        @JvmStatic
        fun initInstance() {
            // Checks and assigns under the class lock, so concurrent calls create only one
            // instance.
            synchronized(MediaComponentFactory::class.java) {
                if (instance == null) {
                    instance = MediaComponentFactory(0)
                }
            }
        }

        @JvmStatic
        fun createTypeface(
            fontName: String?,
            style: ButtonStyle,
            config: Int
        ): Typeface {
            // Attempt to load the default fallback font if the request is for a default Typeface.
            if (config == 0 && style == ButtonStyle.NORMAL && (fontName == null || fontName.isEmpty())) {
                return Typeface.DEFAULT
            }
            // Combines the config value and the button style into the Typeface style flags used by
            // both branches below.
            val option: Int = TypefaceStyles.resolve(config, style)
            return if (!fontName.isNullOrEmpty()) {
                // Load the named font family.
                Typeface.create(fontName, option)
            } else {
                // Load the default family with the resolved style.
                Typeface.defaultFromStyle(option)
            }
        }
    }

    /**
     * A dimension that is not a PixelDimension counts as unbounded. Both sides must be over 100
     * pixels, so 120x80 is rejected and 120 by an unbounded height is accepted.
     */
    override fun accepts(size: ImageSize): Boolean {
        val aBound: Int = if (size.width is PixelDimension) (size.width as PixelDimension).px else Int.MAX_VALUE
        val bBound: Int = if (size.height is PixelDimension) (size.height as PixelDimension).px else Int.MAX_VALUE
        return aBound > 100 && bBound > 100
    }

    override fun apply(obj: Any?): Any? {
        // Only a cast; a non-byte-array argument throws ClassCastException.
        return obj as ByteArray?
    }

    /**
     * Builds the default family, since the null name fails the `isNullOrEmpty` check in
     * `createTypeface`.
     */
    override fun createDefault(
        config: Int,
        bg: ButtonStyle
    ): Typeface {
        return createTypeface(
            null,
            bg,
            config
        )
    }

    override fun supportsFormat(format: TrackFormat): Boolean {
        // Objects.equals makes a null MIME type simply unsupported instead of throwing.
        val sampleMimeType: String? = format.sampleMimeType
        return Objects.equals(sampleMimeType, "text/x-ssa")
                || Objects.equals(sampleMimeType, "text/vtt")
                || Objects.equals(sampleMimeType, "application/x-mp4-vtt")
                || Objects.equals(sampleMimeType, "application/x-subrip")
                || Objects.equals(sampleMimeType, "application/x-quicktime-tx3g")
                || Objects.equals(sampleMimeType, "application/pgs")
                || Objects.equals(sampleMimeType, "application/vobsub")
                || Objects.equals(sampleMimeType, "application/dvbsubs")
                || Objects.equals(sampleMimeType, "application/ttml+xml")
    }

    override fun arrange(
        density: ScreenDensity,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDir,
        outPositions: IntArray
    ) {
        // Each position is the sum of all earlier sizes, so sizes [10, 20, 5] give [0, 10, 30].
        // Density, total size and layout direction are ignored, and `outPositions` must be at
        // least as long as `sizes`.
        var offsetBytes: Int = 0
        var outputIndex: Int = 0
        for (size in sizes) {
            outPositions[outputIndex] = offsetBytes
            offsetBytes += size
            outputIndex++
        }
    }

    override fun areEqual(obj: Any?, obj2: Any?): Boolean {
        val first: ItemSnapshot? = obj as ItemSnapshot?
        val second: ItemSnapshot? = obj2 as ItemSnapshot?
        if (first == null || second == null) {
            // Two nulls are equal, and exactly one null is unequal.
            return (first == null) == (second == null)
        }
        return first.index == second.index && first.label == second.label && first.offset == second.offset && first.length == second.length && first.mode == second.mode
    }

    override fun then(obj: Any?): Task<*> {
        // The input is ignored, and the returned task comes from `forResult(true)`.
        val ignored: Void? = obj as Void?
        return TimeoutUtils.forResult(true)
    }

    override fun createParser(format: TrackFormat): CueParser? {
        val initializationData = format.initializationData
        // An unlisted MIME type is reported through ErrorReporter and gives null.
        return when (format.sampleMimeType) {
            "text/vtt" ->                 VttSubtitleParser(4)
            "application/x-mp4-vtt" ->                 Mp4VttSubtitleParser(1)
            "application/x-subrip" ->                 SrtSubtitleParser()
            "application/pgs" ->                 PgsSubtitleParser(11)
            "application/vobsub" ->                 VobSubtitleParser(initializationData)
            "application/dvbsubs" -> {
                // The DVB parser is set up with its default paints, display window and colour tables.
                val parser = DvbSubtitleParser()
                // The first initialization entry must be a byte array, which holds the subtitle
                // page id and then the ancillary page id as unsigned shorts, read in that order.
                val reader = ByteReader(initializationData[0] as ByteArray)
                val subtitlePageId: Int = reader.readUnsignedShort()
                val ancillaryPageId: Int = reader.readUnsignedShort()
                val defaultPaint = Paint()
                parser.defaultPaint = defaultPaint
                defaultPaint.setStyle(Paint.Style.FILL_AND_STROKE)
                // SRC makes this paint replace the pixels it covers.
                defaultPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC))
                defaultPaint.setPathEffect(null)
                val fillRegionPaint = Paint()
                parser.fillRegionPaint = fillRegionPaint
                fillRegionPaint.setStyle(Paint.Style.FILL)
                // DST_OVER draws region fills beneath what is already on the canvas.
                fillRegionPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.DST_OVER))
                fillRegionPaint.setPathEffect(null)
                parser.canvas = Canvas()
                parser.displayDefinition = DvbDisplayDefinition(719, 575, 0, 719, 0, 575)
                parser.clutDefinition = DvbClutDefinition(
                    0,
                    intArrayOf(0, -1, -16777216, -8421505),
                    DvbSubtitleParser.default4BitClutEntries(),
                    DvbSubtitleParser.default8BitClutEntries()
                )
                parser.subtitleService = DvbSubtitleService(subtitlePageId, ancillaryPageId)
                parser
            }
            "application/ttml+xml" ->                 TtmlSubtitleParser()
            "application/x-quicktime-tx3g" -> Tx3gSubtitleParser(initializationData)
            "text/x-ssa" ->                 SsaSubtitleParser(initializationData)
            else -> {
                ErrorReporter.fail("Unsupported MIME type: " + format.sampleMimeType)
                null
            }
        }
    }

    override fun createNamed(
        family: GenericFamily,
        bg: ButtonStyle,
        config: Int
    ): Typeface {
        var authoredFamilyName: String = family.name
        val initialWeight = bg.weight
        // The weight is bucketed by hundreds: 500 gives 5 and "-medium", 450 gives 4 and no
        // suffix, 1000 gives 10 and "-black", and weights of 1100 or more get no suffix.
        val weight: Int = initialWeight / 100
        if (weight in 0..1) {
            authoredFamilyName += "-thin"
        } else if (weight in 2..3) {
            authoredFamilyName += "-light"
        } else if (weight == 4) {
            // Redundant, use the no weight suffix version.
        } else if (weight == 5) {
            authoredFamilyName += "-medium"
        } else if (weight in 6..7) {
            // Redundant, use the no weight suffix version.
        } else if (weight in 8..10) {
            authoredFamilyName += "-black"
        }

        // Try the weight-suffixed family first; it only counts if it differs from the plain defaults.
        var typeface: Typeface? = null
        if (authoredFamilyName.isNotEmpty()) {
            val familyTypeface: Typeface = createTypeface(
                    authoredFamilyName,
                    bg,
                    config
                )
            // A suffixed name that compares equal to the default family in the same style is
            // treated as not found.
            if (familyTypeface != Typeface.create(
                    Typeface.DEFAULT,
                    TypefaceStyles.resolve(
                        config,
                        bg
                    )
                ) && familyTypeface != createTypeface(
                    null,
                    bg,
                    config
                )
            ) {
                typeface = familyTypeface
            }
        }

        // Fall back to the family name without a weight suffix.
        if (typeface == null) {
            typeface = createTypeface(
                family.name,
                bg,
                config
            )
        }

        // Never null here, because the fallback `createTypeface` returns a non-null Typeface.
        return typeface
    }

    override fun kindCode(): Int {
        return 2
    }

    override fun isReady(): Boolean {
        // The count and the time stamp are read and reset only under the shared lock.
        synchronized(DescriptorCounter.lock) {
            // Re-counts the open file descriptors at most every 30 calls or every 30 seconds.
            if (DescriptorCounter.checkCount++ >= 30 || SystemClock.uptimeMillis() > DescriptorCounter.lastCheckTime + 30000L) {
                DescriptorCounter.checkCount = 0
                DescriptorCounter.lastCheckTime = SystemClock.uptimeMillis()
                val names: Array<String>? = DescriptorCounter.directory.list()
                // A directory that cannot be listed counts as empty, so access is allowed;
                // otherwise fewer than 800 entries are required.
                DescriptorCounter.allowed = (names ?: arrayOf()).size < 800
            }
            return DescriptorCounter.allowed
        }
    }

    override fun expectationMessage(): String {
        return "expected an Int value"
    }

    override fun resolveTime(record: SourceRecord, i: Int): Long {
        // The record's holder must be a MediaSourceHolder.
        return (record.holder as MediaSourceHolder).timeAt(
            i
        )
    }

    override fun cueReplacementBehavior(format: TrackFormat): Int {
        // Group 1 holds the four text formats, and group 2 holds the other five formats that
        // `createParser` handles.
        when (format.sampleMimeType) {
            "text/vtt",
            "text/x-ssa",
            "application/x-subrip",
            "application/ttml+xml" -> return 1
            "application/dvbsubs",
            "application/pgs",
            "application/x-mp4-vtt",
            "application/x-quicktime-tx3g",
            "application/vobsub" -> return 2
        }
        // An unlisted MIME type is reported and gives 0.
        ErrorReporter.fail("Unsupported MIME type: " + format.sampleMimeType)
        return 0
    }

    override fun onFailure(th: Throwable) {
        ResultUtils.checkState(
            "In-progress recording shouldn't be null",
            false
        )
        throw NullPointerException()
    }

    override fun onSuccess(list: Any?) {
        val encodings = list as List<*>?
        Log2.debug(
            "Recorder",
            "Encodings end successfully."
        )
        throw AssertionError("Attempted to finalize in-progress recording, but no recording is in progress.")
    }

    /**
     * Reads without a lock first and locks only when no instance exists, re-checking inside
     * because another thread may have created one meanwhile. It uses the same lock as
     * `initInstance`.
     */
    fun getSingleton(context: Context): SharedComponent {
        val existing: SharedComponent? = SharedComponent.instance
        if (existing == null) {
            synchronized(MediaComponentFactory::class.java) {
                var created: SharedComponent? = SharedComponent.instance
                if (created == null) {
                    // A null resolved context throws a NullPointerException here, before any
                    // instance is stored.
                    created = SharedComponent(Objects.requireNonNull(ContextResolver.resolve(context)))
                    SharedComponent.instance = created
                }
                return created
            }
        }
        return existing
    }

    override fun toString(): String {
        // Only modes 7 and 10 have fixed labels; every other mode uses Object's default.
        return when (mode) {
            7 -> "TextFieldLineLimits.SingleLine"
            10 -> "AbsoluteArrangement#Left"

            else -> super.toString()
        }
    }
}
