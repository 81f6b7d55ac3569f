/*
 * Suspending callback that animates the given Animatable to 1 with a 300 ms tween. It ignores its
 * CoroutineScope argument and returns once the animation ends.
 */
package ru.renrevia.androidApp.navigation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

import kotlinx.coroutines.CoroutineScope

/**
 * Плавно доводит [animatable] до 1 за 300 мс.
 */
internal class ScrimFadeIn(private val animatable: Animatable<Float, *>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(1f, tween(300))
    }
}
