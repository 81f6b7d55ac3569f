/*
 * Singleton implementing KoinComponent so code can reach Koin-provided objects.
 */
package ru.renrevia.feature.core.domain.push

import org.koin.core.component.KoinComponent

object PushTokenBridge : KoinComponent
