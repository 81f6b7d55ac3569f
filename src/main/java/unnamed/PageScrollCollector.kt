/*
 * Turns an endless stream of pointer snapshots into a page index and a progress value for a paged
 * row. Each snapshot's first pointer x position is divided by the pixel width of one item to get a
 * page. Depending on the snapshot kind, it then writes the progress to progressState and
 * onProgress, sets or clears pageState, and for kind 1 also fires haptic feedback. pageState uses
 * -1 to mean that no page is selected.
 */
package unnamed

import kotlin.math.floor

class PageScrollCollector(
    private val spacing: Float,
    private val padding: Float,
    private val pageCount: Int,
    private val onProgress: (Float) -> Unit,
    private val feedback: HapticHandler,
    private val progressState: MutableFloatState,
    private val pageState: MutableIntState
) {
    suspend fun collect(scope: CoroutineScope2) {
        // The loop never ends on its own; it stops only when the calling coroutine is cancelled.
        while (true) {
            val snapshot = scope.nextSnapshot(PointerEventPass.Main)
            val offset = snapshot.items.firstOrNull()?.position
            if (offset == null) {
                pageState.intValue = -1
            } else {
                // One item's stride in pixels is its spacing plus its padding.
                val itemSize = scope.toPx(spacing) + scope.toPx(padding)
                // The x coordinate is stored in the high 32 bits of packedValue. For example, x =
                // 250 px with a 100 px stride gives 2.5; with pageCount 5 it stays 2.5 after
                // clamping, floors to page 2, and yields progress 3.
                val currentPageFloat = Float.fromBits((offset.packedValue shr 32).toInt()) / itemSize
                val clampedPage = MathUtils.clamp(
                    currentPageFloat,
                    0.0f,
                    pageCount.toFloat() - 1.0f
                )
                val currentPage = floor(clampedPage).toInt()
                // Progress is one-based, so page 0 maps to 1 and the last page maps to pageCount.
                val normalizedProgress = MathUtils.clamp(
                    (currentPage + 1).toFloat(),
                    1.0f,
                    pageCount.toFloat()
                )

                // Here items is non-empty, because offset came from its first element, so last()
                // cannot throw. Kind 3 updates only while the last item is visible; any other kind
                // only clears the page when it is not visible.
                if (snapshot.kind != 1) {
                    if (snapshot.kind == 2) {
                        progressState.floatValue = normalizedProgress
                        onProgress(normalizedProgress)
                        pageState.intValue = -1
                    } else if (snapshot.kind != 3 || !snapshot.items.last().visible) {
                        if (!snapshot.items.last().visible) {
                            pageState.intValue = -1
                        }
                    } else {
                        progressState.floatValue = normalizedProgress
                        onProgress(normalizedProgress)
                        pageState.intValue = currentPage
                    }
                } else {
                    progressState.floatValue = normalizedProgress
                    onProgress(normalizedProgress)
                    pageState.intValue = currentPage
                    (feedback as DefaultHapticHandler).perform(0)
                }
            }
        }
    }
}
