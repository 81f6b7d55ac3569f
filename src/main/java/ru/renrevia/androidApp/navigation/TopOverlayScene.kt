/*
 * Navigation3 overlay scene that shows one entry in a full-screen Dialog above the entries below
 * it. content creates an Animatable at 0 and starts ScrimFadeIn to raise it to 1. While content is
 * composed, that Animatable is published through the animatable field, and onRemove animates the
 * same instance back to 0. Scrim taps and dialog dismiss requests both call onBack.
 */
package ru.renrevia.androidApp.navigation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.window.Dialog
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.scene.OverlayScene

/**
 * Оверлей-сцена: показывает [entry] поверх [overlaidEntries].
 */
class TopOverlayScene<T : Any>(
    override val key: Any,
    override val previousEntries: List<NavEntry<T>>,
    override val overlaidEntries: List<NavEntry<T>>,
    val entry: NavEntry<T>,
    val onBack: () -> Unit,
) : OverlayScene<T> {

    /**
     * This scene renders only the top entry. The entries beneath it are carried in previousEntries
     * and overlaidEntries.
     */
    override val entries: List<NavEntry<T>> = listOf(entry)

    // Анимация появления из content; onRemove возвращает её к нулю
    var animatable: androidx.compose.animation.core.Animatable<Float, AnimationVector1D>? = null

    /**
     * The LaunchedEffect is keyed on Unit, so the fade-in starts once when content enters
     * composition. Later recompositions build a new ScrimFadeIn but do not restart the effect.
     */
    override val content: @Composable () -> Unit = {
        val anim = remember { Animatable(0f) }
        LaunchedEffect(Unit, ScrimFadeIn(anim))
        // Сохраняем animatable для onRemove
        DisposableEffect(anim) { animatable = anim; onDispose { animatable = null } }

        Dialog(
            onDismissRequest = onBack,
            properties = dialogProperties,
        ) {
            // Scrim alpha is scaled by anim.value, so it rises from 0 to the scrim's own opacity over the fade-in.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(scrimColor.copy(alpha = scrimColor.alpha * anim.value))
                    .pointerInput(Unit, TapDismiss(this@TopOverlayScene)),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // The outer box aligns its content to BottomCenter, so the entry sits at the
                // bottom centre of the full-size scrim.
                Box(
                    modifier = Modifier.pointerInput(Unit, NoTapHandler),
                ) {
                    entry.Content()
                }
            }
        }
    }

    // Перед удалением сцены возвращаем анимацию к 0 за 300 мс
    override suspend fun onRemove() {
        // If content was never composed or has already been disposed, animatable is null and this
        // returns at once with no fade-out.
        animatable?.animateTo(0f, tween(300))
    }

    /**
     * Two scenes are equal when their key, both entry lists, entry and onBack are equal. The
     * mutable animatable field is left out, so animation state never affects equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopOverlayScene<*>) return false
        return key == other.key &&
                previousEntries == other.previousEntries &&
                overlaidEntries == other.overlaidEntries &&
                entry == other.entry &&
                onBack == other.onBack
    }

    /**
     * Combines the same five values as equals with the 31 multiplier, so equal scenes always get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + previousEntries.hashCode()
        result = 31 * result + overlaidEntries.hashCode()
        result = 31 * result + entry.hashCode()
        result = 31 * result + onBack.hashCode()
        return result
    }

    /**
     * Lists the same five values, leaving out animatable.
     */
    override fun toString(): String =
        "TopOverlayScene(key=$key, previousEntries=$previousEntries, overlaidEntries=$overlaidEntries, entry=$entry, onBack=$onBack)"
}
