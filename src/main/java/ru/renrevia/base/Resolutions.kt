/*
 * Combines two Resolutions into one, and calls the mapper only when both succeed.
 */
package ru.renrevia.base

object Resolutions {

    /**
     * If both are Errors, their messages and error codes are joined and deduplicated, and the
     * first non-null exception is kept. If only one fails, that Error is returned unchanged. The
     * mapped Success is built through toSuccess, so neither input's warnings are carried into it.
     */
    inline fun <A, B, R> successMapAll(resolution1: Resolution<A>, resolution2: Resolution<B>,
                                       crossinline mapper: (a: A, b: B) -> R): Resolution<R> {
        return if (resolution1 is Resolution.Success && resolution2 is Resolution.Success) {
            mapper(resolution1.value, resolution2.value).toSuccess()
        } else if (resolution1 is Resolution.Error && resolution2 is Resolution.Error) {
            var messages = emptyList<Any>()
            resolution1.messages?.run { messages += this }
            resolution2.messages?.run { messages += this }
            messages = messages.distinct()
            val errorCodes = (resolution1.errorCodes + resolution2.errorCodes).distinct()
            val exception = resolution1.exception ?: resolution2.exception

            Resolution.Error(messages, errorCodes, exception)
        } else if (resolution1 is Resolution.Error) {
            resolution1
        } else if (resolution2 is Resolution.Error) {
            resolution2
        } else {
            Resolution.Error()
        }
    }
}
