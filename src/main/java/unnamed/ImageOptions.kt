/*
 * Holds the options for an image request: context, bitmap config and color space, precision, scale
 * mode, size and format flags, disk cache key, parameters, transformations, headers, and the
 * memory, disk and network cache policies.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace

data class ImageOptions(
    val context: Context,
    val config: Bitmap.Config,
    val colorSpace: ColorSpace?,
    val precision: PainterResources,
    val scale: ScaleMode,
    val allowInexactSize: Boolean,
    val allowRgb565: Boolean,
    val premultipliedAlpha: Boolean,
    val diskCacheKey: String?,
    val parameters: ImageParameters,
    val transformations: ImageUtils,
    val headers: ImageHeaders,
    val memoryCachePolicy: CacheSetting,
    val diskCachePolicy: CacheSetting,
    val networkCachePolicy: CacheSetting,
)
