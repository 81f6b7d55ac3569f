package unnamed

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.Closeable

@PublishedApi
internal val supportedConfigs = arrayOf(
    Bitmap.Config.ARGB_8888,
    Bitmap.Config.RGBA_F16
)

@PublishedApi
internal val hardwareConfig = Bitmap.Config.HARDWARE

/** An empty header set. */
internal val EMPTY_HEADERS = HeaderSet(ArrayList<String>(20).toTypedArray())

/**
 * Runtime exceptions still propagate. Only checked exceptions from close are swallowed.
 */
internal fun Closeable.closeQuietly() {
    try {
        close()
    } catch (e: RuntimeException) {
        throw e
    } catch (_: Exception) {}
}

/**
 * Return the MIME type for the extension in [url].
 * @see MimeTypeMap.getMimeTypeFromExtension
 */
internal fun MimeTypeMap.getMimeType(url: String?): String? {
    if (url.isNullOrBlank()) return null

    // Strip the fragment and query, then take everything after the last '/' and the last '.'.
    return getMimeTypeFromExtension(
        url
            .substringBefore('#')
            .substringBefore('?')
            .substringAfterLast('/')
            .substringAfterLast('.', missingDelimiterValue = "")
    )
}

@PublishedApi
internal fun Uri.isAndroidAssetUri(): Boolean {
    return scheme == ContentResolver.SCHEME_FILE && pathSegments.firstOrNull() == "android_asset"
}

internal fun SizeSpec.resolveDimension(mode: ScaleMode): Int {
    if (this is PixelSizeSpec) return pixels
    // Depends on ScaleMode declaration order: ordinal 0 maps to MIN_VALUE and 1 to MAX_VALUE.
    // Reordering the enum changes the result, and any other ordinal throws.
    return when (mode.ordinal) {
        0 -> Int.MIN_VALUE
        1 -> Int.MAX_VALUE
        else -> throw NoWhenBranchMatchedException()
    }
}
