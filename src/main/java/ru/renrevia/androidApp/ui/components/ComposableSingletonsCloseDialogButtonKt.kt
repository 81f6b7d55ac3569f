/*
 * Keeps a single composable lambda instance, built on class load for reuse.
 */
@file:JvmName("ComposableSingletons\$CloseDialogButtonKt")

package ru.renrevia.androidApp.ui.components

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableIndexedLambda

/**
 * Exposed as a static field with no getter; the integer is its Compose key, and false means
 * untracked.
 */
@JvmField
val closeDialogButtonLambda: ComposableLambda = composableLambdaInstance(
    -1437693356,
    false,
    ComposableIndexedLambda(15),
)
