/*
 * Groups a set of unrelated helpers on one class that implements many interfaces, with a `kind`
 * field that tells its preset instances apart. The companion builds camera2 OutputConfigurations
 * from optional settings that depend on the API level. It also picks retry policies and delays for
 * load errors by walking exception types, and strips phone input down to digits. Instance methods
 * compute window bounds and metrics by unwrapping a Context, and reformat phone text into a fixed
 * mask while keeping the cursor after the same digit. Shared state lives outside the class:
 * `CachedHelper.instance` is created once under the class lock, and `load` sets the
 * `TimeSyncState` fields under `TimeSyncState.lock` and then `TimeSyncState.timeLock`, in that
 * order.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.params.OutputConfiguration
import android.inputmethodservice.InputMethodService
import android.media.MediaCodec
import android.media.MediaRecorder
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import android.view.WindowManager

import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.NoSuchElementException
import java.util.Objects

/**
 * Of the instance members shown, only toString reads kind; every other method behaves the same
 * whatever kind an instance carries.
 */
class CompatHelper(val kind: Int) : CompatConfig, CapabilityProbe, SurfaceSource,
  ProfileSource, TimestampProvider, FormatSource, Transform, ModeSource, TypeSource,
  CodecSource, SubtitleSource, EqualityCheck {

  companion object {

    @JvmField
    var lastInstance: CompatHelper? = null

    @JvmField
    var sharedInstance: CompatHelper? = null

    /**
     * computeWindowMetrics uses STRATEGY_1 as the CompatConfig for API 29, so its getSafeBounds
     * reflection path serves that level.
     */
    @JvmField
    val STRATEGY_1 = CompatHelper(1)

    @JvmField
    val STRATEGY_2 = CompatHelper(2)

    @JvmField
    val STRATEGY_3 = CompatHelper(3)

    @JvmField
    val STRATEGY_4 = CompatHelper(4)

    @JvmField
    val STRATEGY_5 = CompatHelper(5)

    @JvmField
    val STRATEGY_6 = CompatHelper(6)

    @JvmField
    val STRATEGY_7 = CompatHelper(7)

    /**
     * The same shared instance is returned by every tracker() call.
     */
    @JvmField
    val noOpTracker = NoOpTracker()

    @JvmField
    val STRATEGY_8 = CompatHelper(8)

    @JvmField
    val STRATEGY_9 = CompatHelper(9)

    /**
     * Picks one of three construction paths from surfaceType and the API level, then applies the
     * optional settings. A missing required value, an unsupported type or a failing constructor
     * ends in a null result rather than a partial configuration.
     */
    @Suppress("TooGenericExceptionThrown")
    fun createOutputConfiguration(
      surface: Surface?,
      surfaceOutputFormat: Int? = null,
      surfaceType: OutputType = OutputType.SURFACE,
      mirrorModeValue: MirrorModeValue?,
      dynamicRangeProfileValue: DynamicRangeValue?,
      streamUseCaseValue: StreamUseCaseValue?,
      sensorPixelModesUsedValues: List<Long>,
      surfaceSize: Size?,
      isShared: Boolean = false,
      physicalCameraId: String?,
      surfaceSharingOutputConfigId: Int = -1,
    ): OutputConfigWrapper? {
      val newOutputConfiguration: OutputConfiguration
      val mediaCodecTargetClass: Class<out Any>

      when {
        // This branch must come before the generic non-SURFACE branch. Below API 35, IMAGE_READER
        // falls through to that branch and, having no mapped class, is reported as unsupported.
        surfaceType == OutputType.IMAGE_READER && Build.VERSION.SDK_INT >= 35 -> {
          // On API 35+ this output type is configured from its format and size.
          if (surfaceOutputFormat == null) {
            Checks.failCheck("Required value was null.")
            return null
          }
          if (surfaceSize == null) {
            Checks.failCheck("Required value was null.")
            return null
          }

          newOutputConfiguration =
            OutputConfigCompat.createWithFormat(surfaceOutputFormat, surfaceSize)
        }

        surfaceType != OutputType.SURFACE -> {
          // Outputs without a surface are created from a size and a target class.
          if (surfaceSize == null) {
            Checks.failCheck(
              "Size must defined when creating a deferred " +
                "OutputConfiguration.",
            )
            return null
          }
          // Determine the target class for the OutputConfiguration.
          mediaCodecTargetClass = when (surfaceType) {
            OutputType.SURFACE_TEXTURE -> SurfaceTexture::class.java
            OutputType.SURFACE_VIEW -> SurfaceHolder::class.java
            OutputType.MEDIA_CODEC -> if (Build.VERSION.SDK_INT >= 35) {
              MediaCodec::class.java
            } else {
              Checks.failCheck(
                "OutputType.MEDIA_CODEC requires API 35 or higher.",
              )
              return null
            }

            OutputType.MEDIA_RECORDER -> if (Build.VERSION.SDK_INT >= 35) {
              MediaRecorder::class.java
            } else {
              Checks.failCheck(
                "OutputType.MEDIA_RECORDER requires API 35 or " +
                  "higher.",
              )
              return null
            }

            else -> {
              Diagnostics.unsupportedValue(
                surfaceType,
                "Unsupported OutputType: ",
              )
              return null
            }
          }
          // This builds a deferred configuration with no surface attached, using only the size and
          // the consumer class.
          newOutputConfiguration = OutputConfiguration(surfaceSize, mediaCodecTargetClass)
        }

        else -> {
          // For a regular surface, a non-null instance must exist.
          if (surface == null) {
            Checks.failCheck("non-null surface!")
            return null
          }

          newOutputConfiguration = try {
            // The value -1 means no surface group; any other value passes the group id to the
            // constructor that takes a group id.
            if (surfaceSharingOutputConfigId != -1) {
              OutputConfiguration(surfaceSharingOutputConfigId, surface)
            } else {
              OutputConfiguration(surface)
            }
          } catch (e: Throwable) {
            // Any Throwable from the constructor, not just IllegalArgumentException, is logged and
            // turned into null.
            Log.w(
              "CXCP",
              "Failed to create an OutputConfiguration for $surface!", e,
            )
            return null
          }
        }
      }

      if (isShared) {
        newOutputConfiguration.enableSurfaceSharing()
      }
      // Unlike the settings below, which only log on older APIs, a physical camera id below API 28
      // discards the whole configuration and returns null.
      physicalCameraId?.also {
        if (Build.VERSION.SDK_INT < 28) {
          DiagnosticLog.reportError(
            "physicalCameraId is not supported on API ${Build.VERSION.SDK_INT} (requires API 28)",
          )
          return null
        }
        if (Build.VERSION.SDK_INT >= 28) {
          newOutputConfiguration.setPhysicalCameraId(it)
        }
      }
      // A mode value of 0 counts as the default, so on API levels below 33 only a non-zero request
      // is logged. The configuration is still returned.
      mirrorModeValue?.also {
        val mirrorModeInt = it.value
        if (Build.VERSION.SDK_INT >= 33) {
          newOutputConfiguration.mirrorMode = mirrorModeInt
        } else if (mirrorModeInt != 0) {
          Log.w(
            "CXCP",
            "Cannot set mirrorMode to a non-default value " +
              "on API ${Build.VERSION.SDK_INT}." +
              " This may result in unexpected behavior. " +
              "Requested ${MirrorModeValue.describe(mirrorModeInt)
              }",
          )
        }
      }
      // As the log text shows, 1L is the default profile, so below API 33 only other values are
      // logged.
      dynamicRangeProfileValue?.also {
        val dynamicRangeProfileLong = it.value
        if (Build.VERSION.SDK_INT >= 33) {
          newOutputConfiguration.dynamicRangeProfile = dynamicRangeProfileLong
        } else if (dynamicRangeProfileLong != 1L) {
          Log.w(
            "CXCP",
            "Cannot set dynamicRangeProfile to a non" +
              "-default value on API ${Build.VERSION.SDK_INT}." +
              " This may result in unexpected behavior. " +
              "Requested ${
                DynamicRangeValue.describe(dynamicRangeProfileLong)
              }",
          )
        }
      }
      // Below API 33 the stream use case is dropped without any log, unlike mirror mode and the
      // dynamic range profile.
      streamUseCaseValue?.also {
        if (Build.VERSION.SDK_INT >= 33) {
          newOutputConfiguration.streamUseCase = (it.value)
        }
      }
      if (sensorPixelModesUsedValues.isNotEmpty()) {
        if (Build.VERSION.SDK_INT >= 31) {
          val iterator = sensorPixelModesUsedValues.iterator()
          while (iterator.hasNext()) {
            // Each Long mode is narrowed with toInt before it is added.
            newOutputConfiguration.addSensorPixelModeUsed(iterator.next().toInt())
          }
        } else {
          Log.w(
            "CXCP",
            "Cannot add sensorPixelModeUsed value on API" +
              " ${Build.VERSION.SDK_INT}." +
              " This may result in unexpected behavior. " +
              "Requested $sensorPixelModesUsedValues",
          )
        }
      }
      if (Build.VERSION.SDK_INT >= 28) {
        newOutputConfiguration.maxSharedSurfaceCount
      }
      return OutputConfigWrapper(newOutputConfiguration)
    }

    /**
     * Drops a leading "+7" or "+", then keeps only digit characters. For example, "+7 (912) 34"
     * gives "91234", while "8 912" keeps the 8 and gives "8912". transformInput relies on this so
     * the mask's own 7 is never counted as a user digit.
     */
    fun extractDigits(input: String): String {
      var phone = input
      phone = when {
        phone.startsWith("+7") -> phone.substring(2)
        phone.startsWith("+") -> phone.substring(1)
        else -> phone
      }
      val sb = StringBuilder()
      phone.forEach { c ->
        if (c.isDigit()) sb.append(c)
      }
      return sb.toString()
    }

    fun tracker(): NoOpTracker = noOpTracker

    /**
     * The exception must be an IOException or null, or the cast throws. Only an
     * InvalidResponseException with one of the listed codes yields a policy. Fallback type 1 is
     * tried first and gets 300000 ms; if it is not available, type 2 gets 60000 ms. Everything
     * else returns null.
     */
    fun getRetryPolicy(
      error: LoadErrorContext,
      loadErrorInfo: LoadErrorInfo,
    ): RetryPolicy? {
      val exception = loadErrorInfo.exception as IOException?
      if (exception is InvalidResponseException) {
        when (exception.responseCode) {
          403, 404, 410, 416, 500, 503 -> {
            if (error.isFallbackAvailable(1)) {
              return RetryPolicy(
                1,
                5 * 60 * 1000L,
              )
            }
            if (error.isFallbackAvailable(2)) {
              return RetryPolicy(
                2,
                60 * 1000L,
              )
            }
          }

          else -> {}
        }
      }
      return null
    }

    fun makeLine(x1: Float, y1: Float, x2: Float, y2: Float) = Path().apply {
      moveTo(x1, y1)
      lineTo(x2, y2)
    }

    /**
     * Walks the cause chain from the load exception. The first argument, missing-file,
     * unsupported-format or resource failure, or a DataReadException with code 2008, returns the
     * fixed negative constant. Otherwise the delay grows by 1000 ms per failure and caps at 5000:
     * errorCount 1 gives 0, 3 gives 2000 and 9 gives 5000.
     */
    fun getRetryDelayMs(loadError: LoadErrorInfo): Long {
      var cause: Throwable? = loadError.exception as IOException?
      while (cause != null) {
        if (cause is ArgumentException) return -9223372036854775807L

        when {
          cause is FileNotFoundException -> return -9223372036854775807L
          cause is UnsupportedFormatException -> return -9223372036854775807L
          cause is ResourceFailure -> return -9223372036854775807L

          cause is DataReadException && cause.errorCode == 2008 -> {
            return -9223372036854775807L
          }
        }
        cause = cause.cause
      }

      return minOf((loadError.errorCount - 1) * 1000, 5000).toLong()
    }
  }

  /**
   * Copies length bytes starting at start. Because Arrays.copyOfRange pads with zeros past the
   * end, bytes of size 4 with start 2 and length 3 give [b2, b3, 0]. A start outside the array
   * throws.
   */
  override fun decode(
    bytes: ByteArray,
    start: Int,
    length: Int,
  ): ByteArray = Arrays.copyOfRange(bytes, start, length + start)

  /**
   * This returns the same object cast to ByteArray?, and any other type throws ClassCastException.
   */
  override fun apply(consumerKey: Any?): Any? = consumerKey as ByteArray?

  /**
   * Reads the window bounds from the hidden `Configuration.windowConfiguration` field, falling back
   * to the legacy implementation when reflection fails.
   */
  override fun getSafeBounds(activity: Activity): Rect {
    val displayConfiguration =
      activity.resources
        .configuration
    try {
      val windowConfigurationField: Field =
        Configuration::class.java.getDeclaredField(
          "windowConfiguration",
        )
      // The field is hidden, so access must be forced before get can read it.
      windowConfigurationField.setAccessible(true)
      val windowConfiguration = windowConfigurationField.get(displayConfiguration)
      val windowBounds = windowConfiguration!!::class.java
        .getDeclaredMethod("getBounds")
        .invoke(windowConfiguration) as Rect
      return Rect(windowBounds)
    } catch (e: Exception) {
      // Only the four reflection failures fall back to the other strategy. Any other exception,
      // including a NullPointerException from the `!!` on a null field value, is rethrown.
      when (e) {
        is NoSuchFieldException, is NoSuchMethodException, is IllegalAccessException, is
        InvocationTargetException, -> {
          Log.w(CompatConfigCompanion.TAG, e)
        }

        else -> {
          throw e
        }
      }
      // fall back to the legacy implementation
      return FilterStateMapper.sentinelB.getSafeBounds(
        activity,
      )
    }
  }

  /**
   * Together with next() returning false and getEndTime throwing, this instance acts as a sequence
   * with no elements, so there is never a current start or end time.
   */
  override fun getStartTime(): Long {
    throw NoSuchElementException()
  }

  override fun supportsFormat(format: TrackFormat): Boolean = false

  override fun behaviorFor(format: TrackFormat): Int {
    return 1
  }

  override fun getEndTime(): Long {
    throw NoSuchElementException()
  }

  /**
   * Since supportsFormat always answers false, callers that check it first never reach this throw.
   */
  override fun create(format: TrackFormat): StreamDecoder = throw IllegalStateException(
    "This SubtitleParser.Factory doesn't support any formats.",
  )

  override fun next(): Boolean {
    return false
  }

  /**
   * First unwraps ContextWrappers until it reaches an Activity, an InputMethodService, a wrapper
   * whose base is null, or a context that is not a wrapper.
   */
  override fun computeWindowMetrics(
    context: Context,
    dimensionProvider: DimensionProvider,
  ): WindowMetricsSnapshot? {
    var uiContext: Context = context
    while (uiContext !is Activity &&
      uiContext !is InputMethodService &&
      uiContext is ContextWrapper
    ) {
      val baseContext = uiContext.baseContext
      if (baseContext == null) {
        break
      }
      uiContext = baseContext
    }
    // Unwrapping ended below the wrappers: use the given context itself.
    if (uiContext !is ContextWrapper) {
      uiContext = context
    }

    if (uiContext is Activity) {
      val activity = uiContext
      // The bounds strategy depends on the API level: 30 and up, 29 (STRATEGY_1, by reflection),
      // 28, and anything older.
      val strategy: CompatConfig = if (Build.VERSION.SDK_INT >= 30) {
        ApiBoundsProvider.INSTANCE
      } else if (Build.VERSION.SDK_INT >= 29) {
        STRATEGY_1
      } else if (Build.VERSION.SDK_INT >= 28) {
        FilterStateMapper.sentinelB
      } else {
        OutputType.LEGACY_BOUNDS
      }
      return WindowMetricsSnapshot(WindowBounds(strategy.getSafeBounds(activity)), dimensionProvider.resolveDimension(activity))
    } else if ((uiContext is InputMethodService) || (uiContext is Application)) {
      // For an input method service or Application there is no activity window, so the bounds are
      // the full real size of the default display, taken from the context that was passed in
      // rather than the unwrapped one.
      val wm = context.getSystemService(Context.WINDOW_SERVICE)
      val height = (wm as WindowManager).defaultDisplay
      val size = Point()
      height.getRealSize(size)
      return WindowMetricsSnapshot(
        Rect(0, 0, size.x, size.y),
        dimensionProvider.resolveDimension(context),
      )
    } else {
      // Any other context is reported through Checks.fail, and null is returned.
      Checks.fail("Must provide a UiContext or Application Context")
      return null
    }
  }

  /**
   * Two nulls are equal and one null is not. Otherwise start, end, kind and key must match, and
   * size is compared through PackedSize.areEqual rather than by ==.
   */
  override fun areEqual(a: Any?, b: Any?): Boolean {
    val left = a as ConfigPair?
    val right = b as ConfigPair?
    return if (left != null && right != null) {
      left.start == right.start &&
        left.end == right.end &&
        left.kind == right.kind &&
        left.key == right.key &&
        PackedSize.areEqual(left.size, right.size)
    } else {
      (left == null) == (right == null)
    }
  }

  override fun toString(): String = when (kind) {
    3 -> "NoDeclaredBrand"
    else -> super.toString()
  }

  override fun reset() {}

  /**
   * Creates the cached helper once, from the application context, under the class lock. Later
   * calls return that same instance whatever context they pass. A null applicationContext throws
   * from requireNonNull.
   */
  fun getInstance(context: Context): CachedHelper = synchronized(CompatHelper::class.java) {
    CachedHelper.instance ?: CachedHelper(
      Objects.requireNonNull(context.applicationContext),
    ).also { created ->
      CachedHelper.instance = created
    }
  }

  override fun transformInput(editState: EditState) {
    val oldText = editState.text
    val v = extractDigits(oldText.toString())
    val nGroups = 10
    val digits = StringOps.takePrefix(nGroups, v)

    // With digits "9123456789", indexes 3, 6 and 8 insert ") ", "-" and "-", giving "+7 (912)
    // 345-67-89".
    val formatted = buildString {
      append("+7 (")
      digits.forEachIndexed { i, ch ->
        when (i) {
          3 -> append(") $ch")
          6 -> append("-$ch")
          8 -> append("-$ch")
          else -> append(ch)
        }
      }
    }

    if (oldText.toString() != formatted) {
      // The high 32 bits of selection hold the selection start. The digits before it in the old
      // text, minus any leading +7, give how many user digits preceded the cursor.
      val oldCursorPosition = extractDigits(
        StringOps.takePrefix((editState.selection shr 32).toInt(), oldText.toString()),
      ).length
      editState.replace(0, oldText.length, formatted)
      var newCursorPosition: Int
      if (oldCursorPosition != 0) {
        // place the cursor after as many digits as were before it
        var seenDigits = 0
        newCursorPosition = "+7 (".length
        // Scans the new text from just past the prefix, counting digits until the old count is
        // reached, and puts the cursor right after that digit. With 4 digits before the cursor, it
        // lands at 10 in "+7 (912) 345-67-89". If the text ends first, the cursor goes to the end.
        while (true) {
          if (newCursorPosition >= formatted.length) {
            newCursorPosition = formatted.length
            break
          }
          if (formatted[newCursorPosition].isDigit() && ++seenDigits >= oldCursorPosition) {
            newCursorPosition++
            break
          }
          newCursorPosition++
        }
      } else {
        newCursorPosition = "+7 (".length
      }
      editState.select(
        TextPosition.range(newCursorPosition, newCursorPosition),
      )
    }
    // This also runs when the text was unchanged, so a cursor moved into the "+7 (" prefix is
    // pushed back past it.
    if ((editState.selection shr 32).toInt() < "+7 (".length) { // keep the cursor after the "+7 (" prefix
      editState.select(
        TextPosition.range("+7 (".length, "+7 (".length),
      )
    }
  }

  override fun load() {
    // The outer lock allows only one fetch at a time. The flag is checked under timeLock, but the
    // fetch runs without holding timeLock. Once the flag is set, later calls return at once, so
    // the time is fetched at most once.
    synchronized(TimeSyncState.lock) {
      synchronized(TimeSyncState.timeLock) {
        if (TimeSyncState.timeSyncScreens) {
          return
        }
      }
      val ntpTime = TimeSyncState.fetchNtpTime()
      synchronized(TimeSyncState.timeLock) {
        SystemClock.elapsedRealtime()
        TimeSyncState.timeSyncServer = ntpTime
        TimeSyncState.timeSyncScreens = true
      }
    }
  }

  override fun getSampleTimeUs(mediaPeriodId: MediaPeriodId, v: Int): Long {
    // The holder must be a MediaSourceHolder or the cast throws. TextPosition.range builds the
    // result from the start and end that TimeRangeUtils finds in the content text for v.
    val text = (mediaPeriodId.holder as MediaSourceHolder).input.content.text
    return TextPosition.range(
      TimeRangeUtils.startOf(text, v),
      TimeRangeUtils.endOf(text, v),
    )
  }

  /**
   * Maps 7 to 6 and every other value to 3.
   */
  fun levelFor(value: Int): Int {
    if (value == 7) {
      return 6
    }
    return 3
  }

}
