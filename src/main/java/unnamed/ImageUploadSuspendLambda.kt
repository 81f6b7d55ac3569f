/*
 * Suspendable callable that passes its owner, byte array and offset to CoroutineUtils.writeBytes
 * when invoked.
 */
package unnamed

class ImageUploadSuspendLambda(
    kind: Int,
    private val owner: ImageUploader,
    private val bytes: ByteArray,
    private val offset: Int,
) {
    private val kind: Int = kind

    suspend operator fun invoke() {
        CoroutineUtils.writeBytes(owner, bytes, offset)
    }
}
