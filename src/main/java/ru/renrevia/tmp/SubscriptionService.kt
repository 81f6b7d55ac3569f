/*
 * Plain holder that implements ISubscriptionService by storing the three callbacks passed to its
 * constructor.
 */
package ru.renrevia.tmp

class SubscriptionService(
    override val onSetCartIndicator: ((Boolean) -> Unit)?,
    override val onShowStringError: ((String) -> Unit)?,
    override val onShowAuthDialog: ((String) -> Unit)?): ISubscriptionService
