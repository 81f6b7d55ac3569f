/*
 * Image-load result carrying an optional drawable, its request options and a required error, with
 * value equality over all three.
 */
package unnamed

import android.graphics.drawable.Drawable

class DrawableResult(
    private val drawable: Drawable?,
    private val source: ImageRequestOptions,
    val error: Throwable,
) : ImageLoadResult() {

    override fun getDrawable(): Drawable? = drawable

    override fun getSource(): ImageRequestOptions = source

    override fun equals(other: Any?) =
            this === other ||
                    other is DrawableResult &&
                    drawable == other.drawable &&
                    source == other.source &&
                    error == other.error

    /**
     * The nullable drawable hashes through Kotlin's Any?.hashCode(), so a null drawable
     * contributes 0 instead of throwing.
     */
    override fun hashCode() =
            31 * (31 * drawable.hashCode() + source.hashCode()) + error.hashCode()
}
