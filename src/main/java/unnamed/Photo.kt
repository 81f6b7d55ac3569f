/*
 * Carries WebP image references for one photo at four sizes; each is nullable and defaults to
 * null.
 */
package unnamed

@Serializable2
data class Photo(
    val originalWebp: String? = null,

    val mediumWebp: String? = null,

    val smallWebp: String? = null,

    val previewWebp: String? = null,
) {
    override fun toString(): String {
        // The output is labeled KtorPhoto, not Photo.
        return "KtorPhoto(originalWebp=" + (originalWebp) + ", mediumWebp=" + (mediumWebp) + ", smallWebp=" + (smallWebp) + ", previewWebp=" + (previewWebp) + ")"
    }

    companion object
}
