/*
 * Wraps a nullable token passed to the notifier token update.
 */
package ru.renrevia.feature.core.domain.usecase

class UpdatePushTokenInNotifierParams(
    val token: String?
)
