/*
 * Provides one composable lambda, instantiated once when the class loads.
 */
@file:JvmName("ComposableSingletons\$EditableTextViewKt")

package ru.renrevia.androidApp.ui.components

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableIndexedLambda

@JvmField
val editableTextViewLambda: ComposableLambda = composableLambdaInstance(
    -900503905,
    false,
    ComposableIndexedLambda(25),
)
