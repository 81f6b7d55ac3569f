/*
 * Process-wide holder that lazily creates a single AppContext and reads its current subscription
 * service.
 */
package ru.renrevia.tmp

object AppManager {
    val appContext: AppContext by lazy { AppContext() }
    val subscriptionService: ISubscriptionService get() = appContext.subscriptionService.value
}
