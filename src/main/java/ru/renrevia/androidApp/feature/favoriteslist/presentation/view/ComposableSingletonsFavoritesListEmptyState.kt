/*
 * Holds one shared composable lambda with a fixed key and tracking off, wrapping
 * ComposableContentLambda(6).
 */
package ru.renrevia.androidApp.feature.favoriteslist.presentation.view

import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableContentLambda

internal val `emptyStateLambda` = composableLambdaInstance(629521226, false, ComposableContentLambda(6))
