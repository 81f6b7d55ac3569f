/*
 * Declares three nullable callbacks, so callers must handle any of them being absent.
 */
package ru.renrevia.tmp

interface ISubscriptionService {
    val onSetCartIndicator: ((Boolean) -> Unit)?
    val onShowStringError: ((String) -> Unit)?
    val onShowAuthDialog: ((String) -> Unit)?
}
