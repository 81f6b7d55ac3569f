/*
 * Runs a suspending handler on HTTP responses that pass an optional check, then lets the pipeline
 * go on through configHolder's config. A response that fails the check is neither handled nor
 * passed on.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hands each response that passes [onCheck] to [block] and then passes a response on.
 */
class ScopedTaskCoroutine(
    private val onCheck: ((ResponseCall) -> Boolean)?,
    private val dispatcherHolder: ScopeHolder,
    private val block: suspend (HttpResponse) -> Unit,
) {
    suspend operator fun invoke(configHolder: ConfigHolder, response: HttpResponse) {
        if (onCheck != null && !onCheck.invoke(response.call)) return

        // With saved content, block finishes before the same response is passed on.
        if (isContentSaved(response)) {

            withContext(EmptyCoroutineContext) {
                block(response)
            }
            configHolder.config.proceedWith(response)
        } else {
            // Otherwise the content is split in two copies: block gets one copy in
            // dispatcherHolder's scope without being awaited, and the pipeline proceeds with the
            // other copy at once.
            val (responseCommon, responseError) = response.rawContent.split(response)

            val errorResponse =
                response.call.wrapWithContent { responseError }.response

            val commonResponse =
                response.call.wrapWithContent { responseCommon }.response

            dispatcherHolder.scope.launch(EmptyCoroutineContext) {
                block(commonResponse)
            }
            configHolder.config.proceedWith(errorResponse)
        }
    }
}
