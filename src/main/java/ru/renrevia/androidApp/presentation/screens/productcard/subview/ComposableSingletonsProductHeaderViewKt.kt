/*
 * Keeps one ComposableLambdaImpl that wraps ComposableSlotFunction, created once when the file
 * loads and shared by every caller.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposableSlotFunction

public val productHeaderContent: ComposableLambdaImpl = ComposableLambdaImpl(
    ComposableSlotFunction(11),
    false,
    -505298136,
)
