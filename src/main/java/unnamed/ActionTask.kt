/*
 * ActionTask is one Function0 whose invoke runs one of many unrelated actions, chosen by the
 * integer kind and applied to arg after casting it to the type that branch expects. Most branches
 * are one step: firing triggers, reading a holder, fetching a system service, clearing a flag or
 * dismissing something. Kind 4 decodes a bitmap in stages: a bounds-only read, an EXIF orientation
 * read, choosing the config and the sample and density scaling, a full decode, and finally a flip
 * and rotate. Kind 5 computes a window size whose pixel width and height are packed into one Long.
 * Any kind outside 0 to 28 falls through to ValueFactory.create.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.inputmethodservice.InputMethodService
import android.location.LocationManager
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.database.sqlite.SQLiteOpenHelper
import java.io.File
import kotlin.jvm.functions.Function0
import ru.renrevia.androidApp.MainActivity

/**
 * The kind must match arg's runtime type, or the cast in its branch throws ClassCastException.
 * Branches that only have side effects return Unit, and the others return their computed value.
 */
class ActionTask(val kind: Int, val arg: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 passes arg, as a TriggerState, to TriggerActions.fire.
                TriggerActions.fire(arg as TriggerState)
                return Unit
            }

            1 -> {
                return Unit
            }

            2 -> {
                return ArrayConversions.toList(arg as Array<Any?>)
            }

            3 -> {
                val holder = arg as ComponentHolder
                // The holder's component value is read at call time, and the cast fails if it is
                // not a Component.
                return (holder.component.getValue()) as Component
            }

            4 -> {
                val decoder = arg as BitmapDecoder
                val options = BitmapFactory.Options()

                val decodeOptions = decoder.options
                val imageSource = decoder.source
                val request = imageSource.source()

                // headerData records exceptions from the request source, and headerData.exception
                // is checked and rethrown after each pass that reads through it.
                val headerData = ExceptionCatchingSource(request)
                val handlerErrors = BufferedInput(headerData)

                // Read only the bounds, from a peeked copy of the stream.
                options.inJustDecodeBounds = true
                // Each header read goes through a new PeekSource over handlerErrors, and the final
                // decode reads handlerErrors itself.
                val requestHeaders = PeekSource(handlerErrors)
                val preprocessErrors = BufferedInput(requestHeaders)
                BitmapFactory.decodeStream(SourceInputStream(preprocessErrors), null, options)
                headerData.exception?.let { throw it }

                options.inJustDecodeBounds = false

                val mimeType = options.outMimeType
                // EXIF orientation is read only for MIME types in ExifSupport.supportedMimeTypes.
                // A null MIME type, or any other type, gets ExifData.NONE, meaning no rotation and
                // no flip.
                val orientation = if (mimeType != null && mimeType in ExifSupport.supportedMimeTypes) {
                    val preprocessRequestHeaders = PeekSource(handlerErrors)
                    val inputStream = BufferedInput(preprocessRequestHeaders)
                    val source = SourceInputStream(inputStream)
                    val exifInterface = ExifInputStream(source)
                    val preprocessDataTransform = ExifReader(exifInterface)

                    // Under the EXIF orientation values, 2, 4, 5 and 7 are mirrored; 6 and 7
                    // rotate 90, 3 and 4 rotate 180, and 5 and 8 rotate 270. For example, 7 gives
                    // a flip plus 90 degrees, and 1 or an unknown value gives neither.
                    val flipHorizontal = preprocessDataTransform.getIntAttribute(1, "Orientation").let { it == 2 || it == 7 || it == 4 || it == 5 }
                    val rotationDegrees = when (preprocessDataTransform.getIntAttribute(1, "Orientation")) {
                        6, 7 -> 90
                        3, 4 -> 180
                        5, 8 -> 270
                        else -> 0
                    }
                    ExifData(rotationDegrees, flipHorizontal)

                } else {
                    ExifData.NONE
                }

                // size holds the rotation in degrees, which is 0, 90, 180 or 270.
                val size = orientation.rotationDegrees
                val flipHorizontal = orientation.isFlipped
                headerData.exception?.let { throw it }

                options.inMutable = false

                val colorSpace = decodeOptions.colorSpace
                val context = decodeOptions.context
                val targetSize = decodeOptions.size
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }

                options.inPremultiplied = decodeOptions.premultipliedAlpha

                // Attempt to set the requested config.
                var config = decodeOptions.config
                // A flip or rotation is later drawn through a Canvas into a new bitmap, so a null
                // or HARDWARE config is replaced with ARGB_8888 whenever either transform applies.
                if ((flipHorizontal || size > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // The RGB_565 downgrade applies only to JPEG sources, which carry no alpha
                // channel, and only when ARGB_8888 was chosen.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }

                // An RGBA_F16 source keeps F16 unless HARDWARE was requested. Otherwise the chosen
                // config is used, and it may still be null.
                if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    options.inPreferredConfig = Bitmap.Config.RGBA_F16
                } else {
                    options.inPreferredConfig = config
                }

                val metadata = imageSource.metadata()
                // With a ResourceMetadata source at ORIGINAL size, the bitmap is not subsampled
                // and is scaled by the ratio of the display density to the resource's density.
                if (metadata is ResourceMetadata && targetSize == TargetSize.ORIGINAL) {
                    // Resources keep their own density when the original size is requested.
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else if (options.outWidth > 0 && options.outHeight > 0) {
                    // Calculate the image's current size.
                    val srcWidth = options.outWidth
                    val srcHeight = options.outHeight
                    val widthPx: Int
                    val heightPx: Int
                    // For quarter turns the source dimensions are swapped, so the comparison with
                    // the target happens in the final orientation. For example, a 4000x3000 source
                    // rotated 90 is treated as 3000x4000.
                    if (size != 90 && size != 270) {
                        widthPx = srcWidth
                        heightPx = srcHeight
                    } else {
                        widthPx = srcHeight
                        heightPx = srcWidth
                    }

                    // Calculate the requested size.
                    val scaleMode = decodeOptions.scale
                    val dstWidth = if (targetSize == TargetSize.ORIGINAL) widthPx else Dimensions.toPx(targetSize.width, scaleMode)
                    val dstHeight = if (targetSize == TargetSize.ORIGINAL) heightPx else Dimensions.toPx(targetSize.height, scaleMode)

                    // Calculate the power of two sample size that most closely matches the requested size.
                    val widthSampleSize = Integer.highestOneBit((widthPx / dstWidth))
                    val heightSampleSize = Integer.highestOneBit((heightPx / dstHeight))
                    val sampleSize = when (scaleMode.ordinal) {
                        0 -> minOf(widthSampleSize, heightSampleSize)
                        1 -> maxOf(widthSampleSize, heightSampleSize)
                        else -> {
                            Errors.noWhenBranchMatched()
                            return null
                        }
                    }.coerceAtLeast(1)
                    options.inSampleSize = sampleSize

                    // Calculate the remaining scale to fit the requested size.
                    val widthPercent = dstWidth / (widthPx / sampleSize.toDouble())
                    val heightPercent = dstHeight / (heightPx / sampleSize.toDouble())
                    val scale = when (scaleMode.ordinal) {
                        0 -> maxOf(widthPercent, heightPercent)
                        1 -> minOf(widthPercent, heightPercent)
                        else -> {
                            Errors.noWhenBranchMatched()
                            return null
                        }
                    }.let { if (decodeOptions.preventUpscaling && it > 1.0) 1.0 else it }
                    val scalingInexact = scale != 1.0
                    options.inScaled = scalingInexact
                    if (scalingInexact) {
                        // BitmapFactory scales by inTargetDensity/inDensity, so the scale is
                        // written as that ratio with Int.MAX_VALUE on the fixed side for
                        // precision. A scale of 0.5 gives inDensity MAX and inTargetDensity ≈
                        // MAX/2, and a scale of 2 gives inDensity ≈ MAX/2 and inTargetDensity MAX.
                        if (scale > 1) {
                            options.inDensity = MathUtils.roundToInt(Int.MAX_VALUE / scale)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = MathUtils.roundToInt(Int.MAX_VALUE * scale)
                        }
                    }
                } else {
                    // When the bounds pass reported no positive size, the image is decoded at full
                    // size without density scaling.
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // If the decode throws, handlerErrors is closed with that exception passed along,
                // and the exception is rethrown. On success the stream is closed first, and then
                // any recorded source exception is thrown.
                val decoded: Bitmap? = try {
                    BitmapFactory.decodeStream(SourceInputStream(handlerErrors), null, options)
                } catch (e: Throwable) {
                    CloseableUtils.closeFinally(handlerErrors, e)
                    throw e
                }
                handlerErrors.close()
                headerData.exception?.let { throw it }

                val result: DecodeResult?
                if (decoded != null) {
                    var bitmap: Bitmap = decoded
                    // The bitmap's density is set to the display density, whatever density the
                    // decode used.
                    bitmap.density = context.resources.displayMetrics.densityDpi

                    // Apply any necessary transformations.
                    if (flipHorizontal || size > 0) {
                        // The flip is applied about the center before the rotation, and then the
                        // matrix is translated so the mapped bounds start at the origin. For
                        // example, a 400x300 bitmap rotated 90 about (200,150) maps to left 50 and
                        // top -50, so it is shifted by (-50, 50) to fill a 300x400 output.
                        val matrix = Matrix()
                        val cx = bitmap.width / 2f
                        val cy = bitmap.height / 2f
                        if (flipHorizontal) matrix.postScale(-1f, 1f, cx, cy)
                        if (size > 0) matrix.postRotate(size.toFloat(), cx, cy)

                        // Recenter and crop the transformed image to be inside the image bounds.
                        val mappedBounds = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                            .apply(matrix::mapRect)
                        if (mappedBounds.left != 0f || mappedBounds.top != 0f) {
                            matrix.postTranslate(-mappedBounds.left, -mappedBounds.top)
                        }
                        val output = when (size) {
                            // Quarter turn: width and height swap.
                            90, 270 -> Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                            else -> Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                        }
                        // The source bitmap is recycled once drawn, and only the transformed copy
                        // is kept.
                        Canvas(output).drawBitmap(bitmap, matrix, ExifUtils.paint)
                        bitmap.recycle()
                        bitmap = output
                    }

                    // The flag is true when the decode was subsampled or density-scaled.
                    result = DecodeResult(BitmapDrawable(context.resources, bitmap), options.inSampleSize > 1 || options.inScaled)
                } else {
                    Errors.illegalState("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                    result = null
                }

                return result
            }

            5 -> {
                val host = arg as WindowSizeHost
                return if (!PackedSizes.areEqual(0L, 0L))
                    WindowSize(0L, DensityUtils.densityOf(host.view.context).toDpSize(SourceMetadata.toSize(0L)))
                else {
                    val context = host.view.context
                    var baseContext: Context? = context
                    var windowContext: Context? = null
                    // The loop unwraps ContextWrapper layers until it reaches the first Activity,
                    // InputMethodService or Application. If it reaches a context that is not a
                    // wrapper, windowContext stays null.
                    while (baseContext is ContextWrapper) {
                        if (baseContext is Activity || baseContext is InputMethodService || baseContext is Application) {
                            windowContext = baseContext
                            break
                        } else {
                            baseContext = baseContext.baseContext
                        }
                    }

                    // Without such a context, the size comes from the configuration's screen dp.
                    // viewportSize holds two Float bit patterns, width in the high half, and each
                    // is decoded and truncated toward zero before being repacked as integers.
                    if (windowContext == null) {
                        val configuration = context.resources.configuration
                        val density = DensityUtils.densityOf(context)
                        val screenSize = DpSizes.of(configuration.screenWidthDp, configuration.screenHeightDp)
                        val viewportSize = density.toPxSize(screenSize)
                        val width = Float.intBitsToFloat((viewportSize shr 32).toInt()).toInt()
                        val height = Float.intBitsToFloat((viewportSize and 0xFFFFFFFFL).toInt()).toInt()
                        // Width in the high 32 bits, height in the low 32 bits.
                        WindowSize((height.toLong() and 0xFFFFFFFFL) or (width.toLong() shl 32), screenSize)
                    } else {
                        val sdk = Build.VERSION.SDK_INT
                        // The metrics calculator is chosen by API level: 34 and up, 30 to 33, or
                        // older.
                        val calculator = if (sdk >= 34) {
                            Api34MetricsCalculator.instance
                        } else if (sdk >= 30) {
                            Api30MetricsCalculator.instance
                        } else {
                            LegacyMetricsCalculator.instance
                        }
                        val metrics = calculator.computeMetrics(windowContext, WindowMetricsDefaults.settings.densityCompat)
                        val width = metrics.bounds().width()
                        // Width in the high 32 bits, height in the low 32 bits.
                        val viewportSize = (metrics.bounds().height().toLong() and 0xFFFFFFFFL) or (width.toLong() shl 32)
                        WindowSize(viewportSize, DensityUtils.densityOf(windowContext).toDpSize(SourceMetadata.toSize(viewportSize)))
                    }
                }
            }

            6 -> {
                val locale = arg as RegionLocale
                val map = CallingCodes.byLocale
                // A locale with extensions is looked up as a new RegionLocale of just its language
                // and region, so extensions never affect the match. A missing entry yields null,
                // and a mapped value of 44 yields "+44".
                val preppedKey = if (locale.extensions.isNotEmpty()) RegionLocale(locale.language, locale.region, EmptyItems.INSTANCE) else locale
                val draw = (map[preppedKey] as String?)?.let {
                    "${"+"}$it"
                }
                return draw
            }

            7 -> {
                return (arg as ValueSource).current()
            }

            8 -> {
                return AnchorOffset(arg as AnchorTarget, 0.0f)
            }

            9 -> {
                val name = (arg as File).absolutePath
                // Removal happens under FileLocks.lock, which any other code touching activePaths
                // must also hold.
                synchronized(FileLocks.lock) {
                    FileLocks.activePaths.remove(name)
                }

                return Unit
            }

            // Kind 10 blocks the calling thread until the latch reaches zero.
            10 -> {
                (arg as LatchHolder).latch.await()
                return Unit
            }

            11 -> {
                val config = arg as SqliteHelperConfig
                val context: Context = config.context
                val name: String? = config.name
                // With a name and useNoBackupDirectory set, the database is opened at an absolute
                // path inside the no-backup files directory. Otherwise the name is passed through
                // unchanged, null included.
                val callback: SQLiteOpenHelper = if (name != null && config.useNoBackupDirectory) {
                    val file: File = ContextDirs.noBackupFilesDir(context)
                    val fileObj: File = File(file, name)
                    val path = fileObj.absolutePath
                    DatabaseOpenHelper(context, path, DatabaseRef(19), config.callback, config.allowDataLossOnRecovery)
                } else {
                    DatabaseOpenHelper(context, config.name, DatabaseRef(19), config.callback, config.allowDataLossOnRecovery)
                }
                // Write-ahead logging is set on the helper before it is returned, so the setting
                // is in place before the caller opens it.
                callback.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                return callback
            }

            12 -> {
                return ContentMapper.map((arg as ContentSource).content())
            }

            13 -> {
                // The cast to View throws if the target is not a View.
                return ((arg as ViewTarget).target as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }

            14 -> {
                return (arg as DeclarationRef).element.findJavaDeclaration()
            }

            15 -> {
                val layoutState = (arg as TreeNode).layoutState
                // The lookahead pass, if any, is invalidated along with the measure pass.
                layoutState.measurePass.invalidated = true
                layoutState.lookaheadPass?.invalidated = true
                return Unit
            }

            16 -> {
                val visibilityHost = arg as VisibilityHost
                // The controller is hidden only when isVisible is false, and nothing happens when
                // the controller is null.
                if (!(visibilityHost.isVisible.getValue() as Boolean)) {
                    visibilityHost.controller?.hide()
                }
                return Unit
            }

            17 -> {
                val storeHolder = arg as StoreHolder
                val holder = storeHolder.storeRef.value as ManagedValuesStore
                // A detached store is never entered. A second entry is reported through
                // ComposeChecks.fail, and hasEntered is set only after enter() returns.
                if (!holder.isDetached) {
                    if (holder.hasEntered) {
                        ComposeChecks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    holder.enter()
                    holder.hasEntered = true
                }
                return Unit
            }

            18 -> {
                val context = (arg as LocationProvider).context
                return context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            }

            19 -> {
                val mainActivity = arg as MainActivity
                mainActivity.isLoading = false
                return Unit
            }

            20 -> {
                (arg as Refreshable).refresh()
                return Unit
            }

            21 -> {
                val composeMessageBinder = arg as ComposeMessageBinder
                composeMessageBinder.bind(MessageEvent.DEFAULT)
                return Unit
            }

            22 -> {
                val zipDataState = arg as ZipDataState
                zipDataState.update()
                return Unit
            }

            23 -> {
                val sheet = arg as SheetController
                val state = sheet.anchoredState.currentValue as StateValue
                val visibility = state.getValue() as SheetVisibility
                // Any state other than Hidden counts as visible, so the result is true.
                return visibility != SheetVisibility.Hidden
            }

            24 -> {
                return ((arg as AnimatedValue).getValue() as Number).toFloat()
            }

            25 -> {
                (arg as InvalidationTracker).apply {
                    // Each pending list is paired by index with a state vector, which is created
                    // lazily if null. Only attached nodes are invalidated, and both lists and
                    // their states are cleared after draining.
                    scheduled = false
                    val nodesToUpdate = HashSet<InvalidatableNode>()

                    val layoutNodes = pendingLayoutNodes
                    if (layoutNodes != null) {
                        val content = layoutNodes.content
                        val count = layoutNodes.size
                        for (index in 0 until count) {
                            val layoutNode = content[index] as TreeNode
                            val states = layoutNodeStates ?: NodeVector().also { layoutNodeStates = it }
                            val state = states.entryAt(index) as NodeState
                            // For layout nodes, the head of the node chain is what gets checked
                            // and invalidated.
                            val head = layoutNode.nodeChain.head as ElementNode
                            if (head.isAttached) {
                                InvalidationTracker.invalidate(head, state, nodesToUpdate)
                            }
                        }
                        layoutNodes.clear()
                        layoutNodeStates?.clear()
                    }

                    val nodes = pendingNodes
                    if (nodes != null) {
                        val content = nodes.content
                        val count = nodes.size
                        for (index in 0 until count) {
                            val node: ElementNode = content[index] as InvalidatableNode
                            val states = nodeStates ?: NodeVector().also { nodeStates = it }
                            val state = states.entryAt(index) as NodeState
                            if (node.isAttached) {
                                InvalidationTracker.invalidate(node, state, nodesToUpdate)
                            }
                        }
                        nodes.clear()
                        nodeStates?.clear()
                    }

                    // Callbacks run only after both lists are drained, and the HashSet calls each
                    // distinct node once even if both lists reached it.
                    nodesToUpdate.forEach { it.onInvalidated() }

                }
                return Unit
            }

            26 -> {
                val dismissable = arg as Dismissable
                dismissable.dismiss()
                return Unit
            }

            27 -> {
                val option = arg as Option
                // One OptionSet is built per default option. Then either arg's own set or an empty
                // OptionSet is appended, so the list always has one more entry than
                // DefaultOptions.all.
                val defaults = DefaultOptions.all
                val handlers = ArrayList<Any?>(IterableUtils.sizeOrDefault(defaults, 10))
                for (item in defaults) {
                    handlers.add(OptionSet(arrayOf(item)))
                }
                val extra = if (!DefaultOptions.all.contains(option)) {
                    OptionSet(arrayOf(option))
                } else {
                    OptionSet(EmptyOptions())
                }
                return handlers + (Lists.of(extra) as Iterable<Any?>)
            }

            28 -> {
                return (arg as ResultHolder).result
            }

            else -> {
                // Any kind not listed above, negative ones included, lands here.
                return (arg as ValueFactory).create()
            }
        }
    }
}
