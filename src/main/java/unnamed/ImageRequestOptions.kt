/*
 * Holds every setting of one image request as immutable values, with equality and a hash built
 * over the same fields in the same order; toBuilder hands this instance and its context to a
 * builder, which is the route for making a changed copy.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap

class ImageRequestOptions(
    val context: Context,
    val data: Any,
    val target: RequestTarget?,
    val bitmapConfig: Bitmap.Config,
    val colorSpace: ColorMode,
    val decoderFactory: SessionFactory?,
    val transformations: List<*>,
    val sizeResolver: SizeSource,
    val headers: HeaderTable,
    val lifecycle: LifecycleKey,
    val allowHardware: Boolean,
    val allowRgb565: Boolean,
    val memoryCachePolicy: CacheMode,
    val diskCachePolicy: CacheMode,
    val networkCachePolicy: CacheMode,
    val placeholder: RequestSlot,
    val errorImage: RequestSlot,
    val fallbackImage: RequestSlot,
    val successCallback: RequestSlot,
    val dispatcher: TaskDispatcher,
    val transitionFactory: TransitionSpec,
    val precision: PrecisionMode,
    val sizeProvider: SizeSpec,
    val extras: RequestExtras,
    val listener: RequestListener,
) {
    fun toBuilder(): ImageRequestBuilder = ImageRequestBuilder (
        request = this,
        context = context
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageRequestOptions) return false
        // Color space, the three cache policies and precision are compared by identity (===), so
        // two requests match only if they hold the very same instances there; every other field
        // uses equals.
        return context == other.context &&
            data == other.data &&
            target == other.target &&
            bitmapConfig == other.bitmapConfig &&
            colorSpace === other.colorSpace &&
            decoderFactory == other.decoderFactory &&
            transformations == other.transformations &&
            sizeResolver == other.sizeResolver &&
            headers == other.headers &&
            lifecycle == other.lifecycle &&
            allowHardware == other.allowHardware &&
            allowRgb565 == other.allowRgb565 &&
            memoryCachePolicy === other.memoryCachePolicy &&
            diskCachePolicy === other.diskCachePolicy &&
            networkCachePolicy === other.networkCachePolicy &&
            placeholder == other.placeholder &&
            errorImage == other.errorImage &&
            fallbackImage == other.fallbackImage &&
            successCallback == other.successCallback &&
            dispatcher == other.dispatcher &&
            transitionFactory == other.transitionFactory &&
            precision === other.precision &&
            sizeProvider == other.sizeProvider &&
            extras == other.extras &&
            listener == other.listener
    }

    /**
     * Each step adds one field's hash to the running value and multiplies, so field order changes
     * the result, and Int arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        // Larger multipliers (powers of 31) stand in for slots that add nothing
        var result = context.hashCode() * 31
        result = (data.hashCode() + result) * 31
        // 923521 is 31^4, so this moves the value as far as four ordinary steps would with nothing
        // added in the three extra ones; 961 below is 31^2.
        result = (result + (target?.hashCode() ?: 0)) * 923521
        result = (bitmapConfig.hashCode() + result) * 961
        result = (colorSpace.hashCode() + result) * 961
        result = ObjectHash.mixObject((result + (decoderFactory?.hashCode() ?: 0)) * 31, 31, transformations)
        // Headers are hashed through the content of their entries array, so tables holding equal
        // entries in the same order hash alike.
        result = ((sizeResolver.hashCode() + result) * 31 + headers.entries.contentHashCode()) * 31
        // The innermost and outermost mixBoolean calls take a constant true, so they shift every
        // request's hash the same way; only allowHardware and allowRgb565 vary it.
        result = BooleanHash.mixBoolean(
            BooleanHash.mixBoolean(
                BooleanHash.mixBoolean(
                    BooleanHash.mixBoolean((lifecycle.value.hashCode() + result) * 31, 31, true),
                    31,
                    allowHardware
                ),
                31,
                allowRgb565
            ),
            31,
            true
        )
        result = (memoryCachePolicy.hashCode() + result) * 31
        result = (diskCachePolicy.hashCode() + result) * 31
        result = (networkCachePolicy.hashCode() + result) * 31
        result = (placeholder.hashCode() + result) * 31
        result = (errorImage.hashCode() + result) * 31
        result = (fallbackImage.hashCode() + result) * 31
        result = (successCallback.hashCode() + result) * 31
        result = (dispatcher.hashCode() + result) * 31
        result = (transitionFactory.hashCode() + result) * 31
        result = (precision.hashCode() + result) * 31
        // Only sizeProvider.value feeds the hash, as lifecycle.value does above, not the whole
        // object.
        result = (sizeProvider.value.hashCode() + result) * -1807454463
        result = (extras.hashCode() + result) * 31
        // The listener's hash is added last, with no final multiply.
        return listener.hashCode() + result
    }
}
